#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run in generate-sources.

1. Explodes the AARs that maven-dependency-plugin copied to target/aars: their classes go to
   target/classes (those only the tests use, from target/aars-test, to target/test-classes), their res/ to a rewritten copy that Debian's aapt (v1) can read.
2. Copies src/main/java to target/java, leaving out the paths of build/excluded-sources.txt.
3. Pins the ids of the first commit's R classes in a generated values/public.xml.
4. Runs aapt: resource apk, R.txt; writes an R class for every library package, for
   com.android.ntduc.extensions and for the R packages of CODE_R from the final R.txt, and
   compiles them into target/classes.
5. Writes com/android/tools/test_config.properties so that Robolectric finds the resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.drasavik.savevideo.downloadmp4hd'
SRC = os.path.join(BASE, 'src/main/java')
# R classes of the first commit that stay as written; their ids are pinned.
PINNED_R = [APP_PACKAGE, 'com.android.billingclient']
# R classes of the first commit whose ids can't be pinned (anim is 0x01, attr's type in aapt v1).
GENERATED_R = ['com.android.ntduc.extensions']
# R classes that the sources import and no library brings: each gets the R.type.name entries that
# the files importing it use.
CODE_R = ['com.google.android.adslib']
AAPT_FRAMEWORK = os.path.join(T, 'aapt-framework.jar')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def clean(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)


def explode_aars(folder, classes):
    out = os.path.join(T, 'aar')
    os.makedirs(out, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, folder, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(out, name)
        if os.path.isdir(d):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if (member.endswith('.class') and not member.startswith('META-INF/')
                                or member.startswith('META-INF/') and member.endswith('.kotlin_module')):
                            z.extract(member, classes)
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        libs.append((name, d, package))
    return libs


def copy_sources():
    excluded = set()
    listing = os.path.join(BASE, 'build/excluded-sources.txt')
    for line in open(listing):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    excluded |= {'src/main/java/' + p.replace('.', '/') + '/R.java' for p in GENERATED_R}
    out = os.path.join(T, 'java')
    clean(out)
    for root, _, files in os.walk(SRC):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, BASE)
            if rel in excluded:
                continue
            dest = os.path.join(out, os.path.relpath(path, SRC))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)
    for extra in ('stubs',):
        src = os.path.join(BASE, extra)
        if os.path.isdir(src):
            shutil.copytree(src, out, dirs_exist_ok=True)


# ---- library resources rewritten for aapt v1 ----

def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)

    def styleable(m):
        return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def split_aapt_attrs(text, name, outdir, counter):
    """Moves inline <aapt:attr name="x"><child/></aapt:attr> into files of their own."""
    while '<aapt:attr' in text:
        m = None
        for m in re.finditer(r'<aapt:attr name="([^"]+)">((?:(?!<aapt:attr).)*?)</aapt:attr>', text, re.S):
            break
        if m is None:
            raise SystemExit('unreadable aapt:attr in ' + name)
        child = m.group(2).strip()
        tag = re.match(r'<([\w-]+)', child).group(1)
        kind = 'drawable'
        if tag in ('objectAnimator', 'set', 'animator', 'propertyValuesHolder'):
            kind = 'animator'
        elif tag in ('pathInterpolator',):
            kind = 'interpolator'
        counter[0] += 1
        res_name = '%s__%d' % (name, counter[0])
        nsdecl = re.findall(r'xmlns:\w+="[^"]+"', text)
        child = re.sub(r'^<([\w-]+)', lambda t: '<%s %s' % (t.group(1), ' '.join(
            d for d in dict.fromkeys(nsdecl) if 'aapt' not in d)), child, count=1)
        os.makedirs(os.path.join(outdir, kind), exist_ok=True)
        with open(os.path.join(outdir, kind, res_name + '.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child)
        # the attribute goes onto the parent element's opening tag
        before = text[:m.start()]
        open_tag = before.rfind('<', 0, before.rfind('>') + 1)
        while before[open_tag + 1] in '/!?':
            open_tag = before.rfind('<', 0, open_tag)
        end = before.find('>', open_tag)
        if before[end - 1] == '/':
            end -= 1
        before = before[:end] + ' %s="@%s/%s"' % (m.group(1), kind, res_name) + before[end:]
        text = before + text[m.end():]
    return text


def library_res(libs):
    out = os.path.join(T, 'res-lib')
    clean(out)
    macros = {}
    ids = set()
    dirs = []
    for name, d, _ in libs:
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            for mm in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros[mm.group(1)] = mm.group(2).strip()
    for name, d, _ in libs:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res):
            continue
        dest = os.path.join(out, name)
        rewrite_tree(res, dest, macros, ids)
        if os.path.isdir(dest):
            dirs.append(dest)
    # every @+id of the libraries, declared up front
    ids_dir = os.path.join(T, 'res-ids', 'values')
    clean(ids_dir)
    with open(os.path.join(ids_dir, 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '<item name="%s" type="id"/>\n' % i for i in sorted(ids)))
    return dirs


def rewrite_tree(res, dest, macros, ids):
    counter = [0]
    navigation = []
    for folder in sorted(os.listdir(res)):
        src_dir = os.path.join(res, folder)
        if not os.path.isdir(src_dir):
            continue
        kind = folder.split('-')[0]
        target = folder
        if kind == 'navigation':
            target = 'xml' + folder[len('navigation'):]
        os.makedirs(os.path.join(dest, target), exist_ok=True)
        for f in sorted(os.listdir(src_dir)):
            path = os.path.join(src_dir, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, os.path.join(dest, target, f))
                continue
            text = open(path, encoding='utf-8').read()
            if kind == 'values':
                text = rewrite_values(text, macros)
            else:
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
                text = split_aapt_attrs(text, f[:-4], dest, counter)
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                if kind == 'navigation':
                    navigation.append(f[:-4])
            with open(os.path.join(dest, target, f), 'w', encoding='utf-8') as out:
                out.write(text)
    if navigation:
        os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
        with open(os.path.join(dest, 'values', 'navigation_types.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '<item name="%s" type="navigation">@xml/%s</item>\n' % (n, n) for n in navigation))


# ---- the app's resources and the pins ----

def r_entries(package):
    path = os.path.join(SRC, package.replace('.', '/'), 'R.java')
    text = open(path).read()
    entries = []
    for block in re.finditer(r'static final class (\w+) \{(.*?)\n\s*\}', text, re.S):
        for m in re.finditer(r'int (\w+) = (\d+);', block.group(2)):
            entries.append((block.group(1), m.group(1), int(m.group(2))))
    return entries


def defined_resources(res_dirs):
    """(type, name) of every resource in the given res folders, names with '.' as in R."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if kind != 'values':
                    found.add((kind, f.split('.')[0]))
                    continue
                text = open(path, encoding='utf-8').read()
                for m in re.finditer(r'<(\w[\w-]*)\s+name="([^"]+)"(?:[^>]*?type="(\w+)")?', text):
                    tag, name, typ = m.groups()
                    typ = typ or {'style': 'style', 'string': 'string', 'color': 'color', 'dimen': 'dimen',
                                  'integer': 'integer', 'bool': 'bool', 'string-array': 'array',
                                  'integer-array': 'array', 'array': 'array', 'plurals': 'plurals',
                                  'attr': 'attr', 'declare-styleable': 'styleable'}.get(tag)
                    if typ:
                        found.add((typ, name))
                for m in re.finditer(r'@\+id/(\w+)', text):
                    found.add(('id', m.group(1)))
    return found


def app_res(libs_dirs):
    out = os.path.join(T, 'res-app')
    clean(out)
    src = os.path.join(BASE, 'src/main/res')
    ids = set()
    rewrite_tree(src, out, {}, ids)
    defined = defined_resources([out])
    defined |= {('id', i) for i in ids}
    by_r_name = {(t, n.replace('.', '_')): n for t, n in defined}
    pins, seen = [], set()
    for package in PINNED_R:
        for typ, name, value in r_entries(package):
            real = by_r_name.get((typ, name))
            if real is None or (typ, real) in seen:
                continue
            seen.add((typ, real))
            pins.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, real, value))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(pins))
    return out


def merged_assets(libs):
    out = os.path.join(T, 'assets')
    clean(out)
    for _, d, _ in libs:
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), out, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        shutil.copytree(os.path.join(BASE, 'src/main/assets'), out, dirs_exist_ok=True)
    return out


def run_aapt(app, lib_dirs, assets):
    manifest = os.path.join(BASE, 'src/main/AndroidManifest.xml')
    gen, symbols = os.path.join(T, 'r-gen'), os.path.join(T, 'r-txt')
    clean(gen)
    clean(symbols)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '24', '--target-sdk-version', '34', '-m', '-J', gen,
           '--output-text-symbols', symbols, '-M', manifest, '-S', app, '-S', os.path.join(T, 'res-ids')]
    for d in sorted(lib_dirs):
        cmd += ['-S', d]
    cmd += ['-A', assets, '-I', AAPT_FRAMEWORK, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    return os.path.join(symbols, 'R.txt')


def code_r_uses(package):
    """(type, name) of every R.type.name in the sources that import package.R."""
    found = set()
    for root, _, files in os.walk(SRC):
        for f in files:
            text = open(os.path.join(root, f), encoding='utf-8').read()
            if re.search(r'^import %s\.R;?$' % re.escape(package), text, re.M):
                found.update(re.findall(r'\bR\.(\w+)\.(\w+)', text))
    return found


def write_r_classes(r_txt, libs):
    table = {}
    for line in open(r_txt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    wanted = {}
    for _, d, package in libs:
        lib_txt = os.path.join(d, 'R.txt')
        if os.path.exists(lib_txt) and os.path.getsize(lib_txt):
            names = wanted.setdefault(package, set())
            for line in open(lib_txt):
                parts = line.split(' ')
                if len(parts) >= 3:
                    names.add((parts[1], parts[2]))
    for package in GENERATED_R:
        wanted.setdefault(package, set()).update((t, n) for t, n, _ in r_entries(package))
    for package in CODE_R:
        wanted.setdefault(package, set()).update(code_r_uses(package))
    out = os.path.join(T, 'r-java')
    clean(out)
    files = []
    for package, names in sorted(wanted.items()):
        types = {}
        for typ, name in sorted(names):
            if (typ, name) in table:
                types.setdefault(typ, []).append((name, table[(typ, name)]))
        body = []
        for typ, members in sorted(types.items()):
            body.append('  public static final class %s {\n' % typ)
            for name, (kind, value) in members:
                if kind == 'int[]':
                    value = 'new int[] ' + value
                body.append('    public static %s %s = %s;\n' % (kind, name, value))
            body.append('  }\n')
        path = os.path.join(out, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, ''.join(body)))
        files.append(path)
    with open(os.path.join(T, 'r-java.list'), 'w') as f:
        f.write('\n'.join(files))
    subprocess.run(['javac', '-J-Xmx2g', '-nowarn', '-proc:none', '-implicit:none', '--release', '17',
                    '-d', os.path.join(T, 'classes'), '@' + os.path.join(T, 'r-java.list')], check=True)


def test_config(assets):
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (os.path.join(T, 'resources.ap_'),
                                                 os.path.join(BASE, 'src/main/AndroidManifest.xml'),
                                                 assets, APP_PACKAGE))


def main():
    clean(os.path.join(T, 'aar'))
    libs = explode_aars('aars', os.path.join(T, 'classes'))
    explode_aars('aars-test', os.path.join(T, 'test-classes'))
    copy_sources()
    lib_dirs = library_res(libs)
    app = app_res(lib_dirs)
    assets = merged_assets(libs)
    r_txt = run_aapt(app, lib_dirs, assets)
    write_r_classes(r_txt, libs)
    test_config(assets)


if __name__ == '__main__':
    main()
