#!/usr/bin/env python3
"""Android resource step for the Maven build (exec-maven-plugin, phase generate-sources).

  * unpacks target/aars/*.aar and target/aars-test/*.aar (copied by maven-dependency-plugin):
    classes.jar + libs/*.jar -> target/classes (test AARs -> target/test-classes),
    assets/ -> target/aar-assets/<name>
  * copies src/main/res to target/aar-res/_app and each AAR's res/ to target/aar-res/<name>,
    rewritten so that aapt v1 (Debian, Android 10) and the API 29 framework-res.apk accept them:
      - res dirs qualified -v30 and higher are dropped (they may refer to newer framework resources)
      - <macro> definitions are inlined where @macro/... is used, then removed
      - <id name=".."/>  ->  <item type="id" name=".."/>;  @id/x -> @+id/x (forward references)
      - <dimen>30%</dimen> (a fraction, which only aapt2 takes there) -> <item type="dimen" format="fraction">
      - inside <declare-styleable>: repeated <attr>s dropped, format= dropped from android: attrs
      - android: attrs unknown to the framework (e.g. android:lStar, API 31) inside
        <declare-styleable> become app attrs named android_<x>, so the library's
        R.styleable.<S>_android_<x> field still exists
  * runs aapt: R.java for the app package (copied to each package of tools/r-packages.txt) and target/resources.ap_ (resources.arsc + binary
    manifest + assets) for Robolectric; then an R.java for every library with a non-empty R.txt

usage: android-res.py FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys, zipfile
from jetify import SUPPORT_RE, jetify

FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
T = 'target'
GEN, RES_OUT = f'{T}/generated-sources/r', f'{T}/aar-res'
SKIP_IN_JARS = re.compile(r'^META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA)|versions/.*)$')

def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))

def api_level(dirname):
    for q in dirname.split('-')[1:]:
        if re.fullmatch(r'v\d+', q): return int(q[1:])
    return 0

def main():
    for d in (GEN, RES_OUT, f'{T}/aar-assets'): shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
    if os.path.isdir('src/main/res'):             # the app's own res gets the same rewrite
        shutil.copytree('src/main/res', f'{RES_OUT}/_app/res',
                        ignore=lambda d, names: [n for n in names if api_level(n) >= 30])
    known = framework_attrs()
    libs = [('_app', f'{RES_OUT}/_app/res', None, '')] if os.path.isdir('src/main/res') else []
    # libs: (name, res dir or None, package, R.txt text); first res dir has priority
    lib_assets = []
    for sub, classes in (('aars', f'{T}/classes'), ('aars-test', f'{T}/test-classes')):
        src = f'{T}/{sub}'
        for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            if not f.endswith('.aar'): continue
            name = f[:-4]
            with zipfile.ZipFile(f'{src}/{f}') as z:
                for e in z.namelist():
                    if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                        with z.open(e) as jf, zipfile.ZipFile(jf) as j:
                            for m in j.infolist():
                                if not m.is_dir() and not SKIP_IN_JARS.match(m.filename):
                                    data = j.read(m)
                                    if m.filename.endswith('.class') and SUPPORT_RE.search(data):
                                        data = jetify(data)
                                    dest = os.path.join(classes, m.filename)
                                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                                    with open(dest, 'wb') as fh: fh.write(data)
                manifest = z.read('AndroidManifest.xml').decode()
                pkg = re.search(r'package\s*=\s*"([^"]+)"', manifest).group(1)
                rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
                res = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')
                       and api_level(e.split('/')[1]) < 30]
                assets = [e for e in z.namelist() if e.startswith('assets/') and not e.endswith('/')]
                for e in assets: z.extract(e, f'{T}/aar-assets/{name}')
                rdir = None
                if res:
                    rdir = f'{RES_OUT}/{name}'
                    for e in res: z.extract(e, rdir)
                    rdir += '/res'
            libs.append((name, rdir, pkg, rtxt))
            if assets: lib_assets.append(f'{T}/aar-assets/{name}/assets')

    # --- rewrite resource XML ------------------------------------------------------------
    files = [os.path.join(dp, fn) for _, r, _, _ in libs if r
             for dp, _, fns in os.walk(r) for fn in fns if fn.endswith('.xml')]
    macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
    macros, texts = {}, {}
    for p in files:
        with open(p, encoding='utf-8') as fh: s = fh.read()
        macros.update((m.group(1), m.group(2).strip()) for m in macro_re.finditer(s))
        texts[p] = macro_re.sub('', s)
    renamed = set()
    def fix_styleable(m):
        seen = set()
        def attr(a):
            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if n in seen: return ''
            seen.add(n)
            if not n.startswith('android:'): return a.group(0)
            if n[8:] not in known:
                renamed.add(n[8:]); return f'<attr name="android_{n[8:]}"/>'
            return f'<attr name="{n}"/>'         # framework attrs may not be re-typed (format=)
        return re.sub(r'<attr\b[^>]*/>', attr, m.group(0))
    for p, s in texts.items():
        for _ in range(5):                      # macros may refer to macros
            s2 = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            s = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix_styleable, s, flags=re.S)
        s = re.sub(r'(["\s>])@id/', r'\1@+id/', s)  # aapt v1 rejects forward references to ids
        with open(p, 'w', encoding='utf-8') as fh: fh.write(s)
    if renamed:
        os.makedirs(f'{RES_OUT}/_compat/res/values', exist_ok=True)
        with open(f'{RES_OUT}/_compat/res/values/attrs.xml', 'w') as fh:
            fh.write('<resources>\n' + ''.join(f'  <attr name="android_{a}" format="float|integer|reference|color|dimension|boolean|string"/>\n'
                                               for a in sorted(renamed)) + '</resources>\n')
        libs.append(('_compat', f'{RES_OUT}/_compat/res', None, ''))

    # --- aapt ---------------------------------------------------------------------------
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
           '-J', GEN, '-F', f'{T}/resources.ap_']
    cmd += [a for _, r, _, _ in libs if r for a in ('-S', r)]          # first -S wins: app
    for a in (['src/main/assets'] if os.path.isdir('src/main/assets') else []) + lib_assets:
        cmd += ['-A', a]
    rc = subprocess.run(cmd + ['--output-text-symbols', T]).returncode
    if rc: sys.exit(rc)
    # The project's other packages share the app's one resource table: each gets a copy of its R.
    app_pkg = re.search(r'package\s*=\s*"([^"]+)"', open('src/main/AndroidManifest.xml').read()).group(1)
    with open(os.path.join(GEN, *app_pkg.split('.'), 'R.java'), encoding='utf-8') as fh: app_r = fh.read()
    with open('tools/r-packages.txt') as fh:
        for pkg in (l.strip() for l in fh if l.strip() and not l.startswith('#')):
            d = os.path.join(GEN, *pkg.split('.')); os.makedirs(d, exist_ok=True)
            with open(f'{d}/R.java', 'w', encoding='utf-8') as out:
                out.write(app_r.replace(f'package {app_pkg};', f'package {pkg};', 1))
    # Library R classes: only the symbols in each AAR's R.txt, values from the app's R.txt
    # (aapt --extra-packages would copy the whole app R, ~3 MB, into every package).
    app = {}
    with open(f'{T}/R.txt') as fh:
        for line in fh:
            jt, typ, name, val = line.rstrip('\n').split(' ', 3)
            app[(typ, name)] = (jt, val)
    per_pkg = {}                                # package -> type -> name -> (java type, value)
    for name, _, pkg, rtxt in libs:
        for line in rtxt.splitlines():
            if not line.strip(): continue
            jt, typ, n, _ = line.split(' ', 3)
            jt, val = app.get((typ, n), (jt, '{ }' if jt == 'int[]' else '0'))
            per_pkg.setdefault(pkg, {}).setdefault(typ, {})[n] = (jt, val)
    for pkg, types in per_pkg.items():
        d = os.path.join(GEN, *pkg.split('.')); os.makedirs(d, exist_ok=True)
        with open(f'{d}/R.java', 'w') as fh:
            fh.write(f'package {pkg};\n\npublic final class R {{\n')
            for typ in sorted(types):
                fh.write(f'  public static final class {typ} {{\n')
                for n, (jt, val) in sorted(types[typ].items()):
                    fh.write(f'    public static final {jt} {n} = {val};\n')
                fh.write('  }\n')
            fh.write('}\n')

main()
