#!/usr/bin/env python3
"""ARouter's route tables (exec-maven-plugin, phase process-classes): once kotlinc and javac have
compiled everything, runs ARouter's annotation processor over the compiled @Route/@Autowired
classes, Kotlin and Java alike, and compiles the tables it writes into target/classes.
usage: routes.py CLASSPATH"""
import os, re, subprocess, sys, zipfile
from jetify import SUPPORT_RE, jetify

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
    # the processor takes fragments for android.support ones: point it at AndroidX's
    patched = 'target/arouter-compiler'
    for jar in sys.argv[1].split(os.pathsep):
        if 'arouter-compiler' not in jar: continue
        with zipfile.ZipFile(jar) as z:
            for e in z.namelist():
                data = z.read(e)
                if e.endswith('.class') and SUPPORT_RE.search(data):
                    os.makedirs(os.path.dirname(f'{patched}/{e}'), exist_ok=True)
                    with open(f'{patched}/{e}', 'wb') as fh: fh.write(jetify(data))
    processors = ','.join('com.alibaba.android.arouter.compiler.processor.' + p for p in
                          ('RouteProcessor', 'AutowiredProcessor', 'InterceptorProcessor'))
    sys.exit(subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-AAROUTER_MODULE_NAME=app',
                             '-processor', processors,
                             '-processorpath', patched + os.pathsep + cp, '-cp', cp, '-s', 'target/generated-sources/arouter',
                             '-d', 'target/classes', '@target/routes.txt']).returncode)

main()
