#!/usr/bin/env python3
"""Finds the source files that don't compile yet and lists them in tools/left-out.txt.

Runs `mvn -o compile` over and over; each round takes the files that either compiler reports an
error in out of the build (kotlinc runs first; javac runs only once kotlinc passes), with the first
error as the reason, until the build passes. Files already listed stay listed.
  --retry   first take every listed file back in (files that compile now leave the list)
usage: tools/left-out.py [--retry]"""
import os, re, subprocess, sys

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

def repo_path(p):
    if os.path.islink(p): p = os.readlink(p)
    return os.path.relpath(p, os.getcwd())

def main():
    entries = {} if '--retry' in sys.argv else read()
    previous = read()
    for rnd in range(1, 200):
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
        for p, why in found.items():
            entries[p] = previous.get(p, why) if p in previous else why
    write(entries)
    print(f'{len(entries)} files left out', flush=True)

main()
