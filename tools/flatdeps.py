#!/usr/bin/env python3
"""Resolve AndroidX/Material/Compose dependencies the way Gradle would and print a flat list of
<dependency> elements (each with all transitives excluded) to paste into pom.xml.

Why: the POMs Gradle publishes for these libraries are not fit for Maven's own resolution:
AARs named without <type>aar</type> (Maven then asks for a .jar that does not exist), same-group
versions pinned with [x] ranges (Maven: "Could not resolve version conflict"), versions missing,
and Kotlin-multiplatform root artifacts whose real code is in <name>-android / <name>-jvm.

Rules: highest requested version wins; <dependencyManagement> entries of selected POMs act as
constraints (Gradle's same-group alignment); compile+runtime scopes are followed; a KMP root is
replaced by the -android/-jvm artifact its POM depends on; the type comes from the artifact's own
<packaging>. POMs are fetched with 'mvn dependency:get' into ~/.m2.

usage: flatdeps.py [--exclude g:a]... g:a:v... [--test g:a:v]...
       (test-only artifacts come out with <scope>test</scope>)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit(): out.append((2, int(p), ''))
        else:                                   # alpha < beta < rc < other qualifiers < release
            q = p.lower()
            out.append(({'alpha': -4, 'beta': -3, 'rc': -2}.get(re.sub(r'\d+', '', q), -1),
                        int(re.sub(r'\D', '', q) or 0), q))
    return out

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gav):
    if not os.path.exists(pom_path(*gav)):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                        '-Dartifact=%s:%s:%s:pom' % gav], stdout=subprocess.DEVNULL,
                       stderr=subprocess.DEVNULL, cwd=tempfile.gettempdir())
    return os.path.exists(pom_path(*gav))

def pin(ver):
    m = ver and (re.match(r'^\[([^,\]]+)\]$', ver) or re.match(r'^\[([^,]+),', ver))
    return m.group(1) if m else ver

_cache = {}
def read(gav):
    """-> (packaging, [(g, a, v)] dependencies, [(g, a, v)] constraints)"""
    if gav not in _cache:
        if not fetch(gav):                      # an older version asked for and not served: a
            print('no POM for %s:%s:%s' % gav, file=sys.stderr)   # higher one is taken instead
            _cache[gav] = ('jar', [], [])
            return _cache[gav]
        root = ET.parse(pom_path(*gav)).getroot()
        props = {'project.version': gav[2], 'project.groupId': gav[0], 'pom.version': gav[2]}
        for c in root.find('m:properties', NS) or []:
            props[c.tag.split('}')[1]] = (c.text or '').strip()
        sub = lambda s: s and re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        txt = lambda e, k: (e.find('m:' + k, NS).text or '').strip() if e.find('m:' + k, NS) is not None else None
        deps = [(sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), pin(sub(txt(d, 'version'))))
                for d in root.findall('m:dependencies/m:dependency', NS)
                if (txt(d, 'scope') or 'compile') in ('compile', 'runtime') and txt(d, 'optional') != 'true']
        cons = [(sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), pin(sub(txt(d, 'version'))))
                for d in root.findall('m:dependencyManagement/m:dependencies/m:dependency', NS)
                if txt(d, 'scope') != 'import' and txt(d, 'version')]
        _cache[gav] = (txt(root, 'packaging') or 'jar', deps, cons)
    return _cache[gav]

def closure(starts, sel, excl):
    seen, stack = set(), list(starts)
    while stack:
        ga = stack.pop()
        if ga in seen: continue
        seen.add(ga)
        stack += [(g, a) for g, a, _ in read(ga + (sel[ga],))[1] if (g, a) in sel and f'{g}:{a}' not in excl]
    return seen

def main():
    args, excl, tops = sys.argv[1:], set(), []
    while args:
        x = args.pop(0)
        if x == '--exclude': excl.add(args.pop(0))
        elif x == '--test': tops.append(tuple(args.pop(0).split(':')) + (True,))
        else: tops.append(tuple(x.split(':')) + (False,))
    sel = {(g, a): v for g, a, v, _ in tops}
    pool = ThreadPoolExecutor(8)
    while True:                                 # fixpoint: bump versions until nothing changes
        reach = closure([(g, a) for g, a, _, _ in tops], sel, excl)
        list(pool.map(read, [ga + (sel[ga],) for ga in reach]))   # fetch POMs in parallel
        changed = False
        for ga in reach:
            _, deps, cons = read(ga + (sel[ga],))
            for g, a, v in deps + [c for c in cons if c[:2] in reach]:
                if f'{g}:{a}' in excl or not v: continue
                if (g, a) not in sel or vkey(v) > vkey(sel[(g, a)]):
                    sel[(g, a)] = v; changed = True
        if not changed: break
    main_reach = closure([(g, a) for g, a, _, t in tops if not t], sel, excl)
    out = []
    for ga in sorted(reach, key=lambda k: (k not in main_reach, k)):
        pk, deps, _ = read(ga + (sel[ga],))
        if pk == 'pom' or any(g == ga[0] and a in (ga[1] + '-android', ga[1] + '-jvm') for g, a, _ in deps):
            continue                            # BOM/parent, or KMP root
        out.append(ga)
        print('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s'
              '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
              % (ga[0], ga[1], sel[ga], '<type>aar</type>' if pk == 'aar' else '',
                 '' if ga in main_reach else '<scope>test</scope>'))
    print(f'{len(out)} artifacts', file=sys.stderr)

main()
