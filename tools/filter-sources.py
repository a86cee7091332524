#!/usr/bin/env python3
"""Source step of the build (exec-maven-plugin, phase generate-sources): links every .java/.kt file
of src/main/java and stubs/ into target/src, less the files listed in tools/left-out.txt (one path
a line, then '#' and the reason it doesn't compile yet). Both compilers read target/src."""
import os, shutil

ROOTS, OUT = ('src/main/java', 'stubs'), 'target/src'

def left_out(path='tools/left-out.txt'):
    if not os.path.exists(path): return set()
    with open(path, encoding='utf-8') as fh:
        return {l.split('#')[0].strip() for l in fh if l.split('#')[0].strip()}

def main():
    skip = left_out()
    shutil.rmtree(OUT, ignore_errors=True)
    for root in ROOTS:
        for dp, _, fns in os.walk(root):
            for fn in fns:
                path = os.path.join(dp, fn)
                if not fn.endswith(('.java', '.kt')) or path in skip: continue
                dest = os.path.join(OUT, os.path.relpath(path, root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.abspath(path), dest)

main()
