#!/usr/bin/env python3
"""Finds the source files that don't compile yet and lists them in tools/left-out.txt.

Runs `mvn -o compile` over and over; each round takes the files that either compiler reports an
error in out of the build (kotlinc runs first; javac runs only once kotlinc passes), with the first
error as the reason, until the build passes. With each file taken out, the files that name one of
its classes go too (there is no other copy of it), which saves the rounds a compiler would need to
find them. Files already listed stay listed.
  --retry   first take every listed file back in (files that compile now leave the list)
usage: tools/left-out.py [--retry]"""
import os, re, shutil, subprocess, sys

LIST = 'tools/left-out.txt'
ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))[:\[ ]*\[?(\d+)[,:](\d+)\]?:? (.*)$')

def read():
    out = {}
    if os.path.exists(LIST):
        for l in open(LIST, encoding='utf-8'):
            p, _, why = l.partition('#')
            if p.strip(): out[p.strip()] = why.strip()
    return out

def write(entries):
    with open(LIST, 'w', encoding='utf-8') as fh:
        fh.write('# Source files left out of the build, with the first error that keeps each out.\n'
                 '# Made and checked by tools/left-out.py; each later change shrinks it.\n')
        for p in sorted(entries): fh.write(f'{p}  # {entries[p]}\n')

DECL = re.compile(r'^(?:(?:public|internal|open|abstract|final|data|sealed|enum|annotation|inner|'
                  r'value|static|strictfp|private)\s+)*(?:class|interface|object|@interface|enum)\s+(\w+)(?![\w$])', re.M)

# top-level Kotlin functions named like classes (composables), which other files call by name
COMPOSABLE = re.compile(r'^(?:(?:public|internal|inline)\s+)*fun\s+(?:<[^>]*>\s*)?([A-Z]\w*)\s*\(', re.M)

COMMENT = re.compile(r'/\*.*?\*/|//[^\n]*', re.S)

def sources():
    for root in ('src/main/java', 'stubs'):
        for dp, _, fns in os.walk(root):
            for fn in fns:
                if fn.endswith(('.java', '.kt')): yield os.path.join(dp, fn)

def dependents(out, entries):
    """Files in the build that name a class declared only in files now left out."""
    texts, decl = {}, {}
    for p in sources():
        t = open(p, encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^package\s+([\w.]+)', t, re.M)
        pkg = pkg.group(1) if pkg else ''
        code = COMMENT.sub(' ', t)  # a name in a comment is no use of the class
        texts[p] = (pkg, code, set(re.findall(r'\w+', code)))
        names = DECL.findall(t) + (COMPOSABLE.findall(t) if p.endswith('.kt') else [])
        for n in names: decl.setdefault(pkg + '.' + n, set()).add(p)
    found, todo = {}, list(out)
    while todo:
        gone = set(todo); todo = []
        names = [(q, q.rsplit('.', 1)) for q, ps in decl.items()
                 if ps & gone and not ps - set(entries) - set(found) - gone]
        for p, (pkg, t, words) in texts.items():
            if p in entries or p in found or p in gone: continue
            for q, (qp, n) in names:
                if n in words and (qp == pkg or re.search(re.escape(q) + r'(?![\w$])', t)):
                    found[p] = f'uses {q}, which is left out'
                    todo.append(p)
                    break
    return found

def repo_path(p):
    if os.path.islink(p): p = os.readlink(p)
    return os.path.relpath(p, os.getcwd())

def main():
    entries = {} if '--retry' in sys.argv else read()
    for rnd in range(1, 200):
        # classes of an earlier build or round would stand in for files now left out and hide errors
        shutil.rmtree('target', ignore_errors=True)
        write(entries)
        r = subprocess.run(['mvn', '-o', '-B', 'compile'], capture_output=True, text=True)
        lines = r.stdout.splitlines()
        found = {}
        for i, l in enumerate(lines):
            m = ERR.match(l)
            if not m: continue
            p = repo_path(m.group(1))
            if p.startswith('target/'): sys.exit('error in generated code: ' + l)
            why = m.group(4).strip()
            nxt = lines[i + 1].strip() if i + 1 < len(lines) else ''
            if nxt.startswith('symbol:'): why += ' ' + ' '.join(nxt.split()[1:])
            found.setdefault(p, why[:160])
        print(f'round {rnd}: {len(found)} more files fail', flush=True)
        if not found:
            if r.returncode: sys.exit('build fails without a file to blame:\n' + '\n'.join(lines[-40:]))
            break
        entries.update(found)
        entries.update(dependents(found, entries))
    write(entries)
    print(f'{len(entries)} files left out', flush=True)

main()
