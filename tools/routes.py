#!/usr/bin/env python3
"""ARouter's route tables (exec-maven-plugin, phase process-classes): once kotlinc and javac have
compiled everything, runs ARouter's annotation processor over the compiled @Route/@Autowired
classes, Kotlin and Java alike, and compiles the tables it writes into target/classes.
usage: routes.py CLASSPATH"""
import os, re, subprocess, sys

def main():
    names = []
    for dp, _, fns in os.walk('target/src'):
        for fn in fns:
            path = os.path.join(dp, fn)
            text = open(path, encoding='utf-8', errors='replace').read()
            if not re.search(r'^\s*@Route\b', text, re.M): continue
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
            name = (pkg.group(1) + '.' if pkg else '') + fn.rsplit('.', 1)[0]
            if os.path.exists('target/classes/' + name.replace('.', '/') + '.class'):
                names.append(name)
    os.makedirs('target/generated-sources/arouter', exist_ok=True)
    with open('target/routes.txt', 'w') as fh: fh.write('\n'.join(names) + '\n')
    if not names: return
    cp = sys.argv[1] + os.pathsep + 'target/classes'
    sys.exit(subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-AAROUTER_MODULE_NAME=app',
                             '-processorpath', cp, '-cp', cp, '-s', 'target/generated-sources/arouter',
                             '-d', 'target/classes', '@target/routes.txt']).returncode)

main()
