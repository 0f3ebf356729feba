#!/usr/bin/env python3
"""Android part of the Maven build, run by maven-antrun-plugin in generate-sources (see pom.xml).

Maven has no Android plugin here, so this script does what the Android Gradle plugin would:
  1. unzips every AAR that maven-dependency-plugin copied to <build>/aar-files/{main,test}: its res/ goes to
     <build>/aar/<name>/res, its classes.jar and libs/*.jar classes into <build>/classes (test-only AARs:
     <build>/test-classes), which are on every class path;
  2. makes the AAR resources link under Debian's aapt 1 (API 29) with four syntax-only rewrites:
     <id name="x"/> -> <item type="id" name="x"/>; no format= on <attr name="android:..."/> (and no android:lStar);
     "@id/ -> "@+id/ in layouts; <dimen>30%</dimen> -> <item type="dimen">;
  3. runs aapt on src/main/AndroidManifest.xml, src/main/res and the AAR res: <build>/resources.ap_ and the app R
     (com.bralevo.activity, nested classes made non-final) in <build>/generated-sources/r;
  4. writes an R for every library package (AAR with a non-empty R.txt) and for the app's other R packages,
     whose nested classes extend the app R's (one resource table, so one set of ids);
  5. writes <build>/test-classes/com/android/tools/test_config.properties for Robolectric.
Steps 1-2 and 3-4 are skipped when their inputs did not change.
"""
import argparse, glob, hashlib, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'com.bralevo.activity'
# R packages of the app's own code besides APP_PACKAGE; their resources live in src/main/res too
EXTRA_R_PACKAGES = ['com.bralevo.activity.video', 'com.tencent.navix.publish', 'com.tencent.liteav.demo.superplayer']

p = argparse.ArgumentParser()
p.add_argument('--basedir', required=True)
p.add_argument('--build-dir', required=True)
p.add_argument('--aapt', default='aapt')
p.add_argument('--framework-res', default='/usr/share/android-framework-res/framework-res.apk')
a = p.parse_args()
BASE, B = os.path.abspath(a.basedir), os.path.abspath(a.build_dir)
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
RES = os.path.join(BASE, 'src/main/res')
ASSETS = os.path.join(BASE, 'src/main/assets')
AAR_DIR = os.path.join(B, 'aar')
GEN = os.path.join(B, 'generated-sources/r')
APK = os.path.join(B, 'resources.ap_')


def log(msg):
    print('[android-resources] ' + msg, flush=True)


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def stamp_of(paths):
    h = hashlib.sha1()
    for path in paths:
        try:
            st = os.stat(path)
            h.update(f'{path}|{st.st_size}|{st.st_mtime_ns}\n'.encode())
        except FileNotFoundError:
            h.update(f'{path}|-\n'.encode())
    return h.hexdigest()


def unchanged(stamp_file, stamp):
    return os.path.exists(stamp_file) and read(stamp_file) == stamp


# ---- 1. AARs -----------------------------------------------------------------------------------------------
main_aars = sorted(glob.glob(os.path.join(B, 'aar-files/main/*.aar')))
main_names = {os.path.basename(x) for x in main_aars}
test_aars = sorted(x for x in glob.glob(os.path.join(B, 'aar-files/test/*.aar')) if os.path.basename(x) not in main_names)
aar_stamp = stamp_of(main_aars + test_aars)


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for jar in jars:
            tmp = os.path.join(B, 'aar-tmp.jar')
            with open(tmp, 'wb') as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(tmp) as j:
                for n in j.namelist():
                    if n.endswith('/') or n == 'module-info.class' or n.endswith('/module-info.class'):
                        continue
                    if n.startswith('META-INF/') and (n == 'META-INF/MANIFEST.MF' or re.search(r'\.(SF|RSA|DSA|EC)$', n)):
                        continue
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(j.read(n))
                    os.utime(out, (0, 0))   # older than any source, so javac still compiles a same-named stand-in
            os.remove(tmp)


def patch_res(res):
    """The four syntax-only rewrites that make AndroidX/material res link under aapt 1."""
    for path in glob.glob(os.path.join(res, '*/*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        text = read(path)
        new = text
        if folder.startswith('values'):
            new = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', new)
            new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)

            def drop_format(m):
                tag = m.group(0)
                if 'name="android:' in tag:
                    tag = re.sub(r'\s+format="[^"]*"', '', tag)
                return tag
            new = re.sub(r'<attr\b[^>]*>', drop_format, new)
            new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
        elif folder.startswith('layout'):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            write(path, new)


classes_stamp_file = os.path.join(B, 'classes/.aar-classes.stamp')
res_stamp_file = os.path.join(AAR_DIR, '.stamp')
if not unchanged(classes_stamp_file, aar_stamp):
    if os.path.exists(classes_stamp_file):
        log('the AAR set changed: classes of a removed AAR stay in the build directory until `mvn clean`')
    log(f'extracting classes of {len(main_aars)} main and {len(test_aars)} test AARs')
    for aar in main_aars:
        extract_classes(aar, os.path.join(B, 'classes'))
    for aar in test_aars:
        extract_classes(aar, os.path.join(B, 'test-classes'))
    write(classes_stamp_file, aar_stamp)
if not unchanged(res_stamp_file, aar_stamp):
    log('unzipping AAR res and manifests')
    shutil.rmtree(AAR_DIR, ignore_errors=True)
    for aar in main_aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(AAR_DIR, name)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if (n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')) and not n.endswith('/'):
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(n))
        if os.path.isdir(os.path.join(dest, 'res')):
            patch_res(os.path.join(dest, 'res'))
    write(res_stamp_file, aar_stamp)

aar_dirs = sorted(d for d in glob.glob(os.path.join(AAR_DIR, '*')) if os.path.isdir(d))

# ---- 3. aapt -----------------------------------------------------------------------------------------------
def tree_files(root):
    out = []
    for dp, dn, fn in os.walk(root):
        dn.sort()
        out += [os.path.join(dp, f) for f in sorted(fn)]
    return out


inputs = [MANIFEST] + tree_files(RES) + tree_files(ASSETS) + [os.path.abspath(__file__), a.framework_res]
res_stamp = aar_stamp + stamp_of(inputs)
aapt_stamp_file = os.path.join(B, 'aapt.stamp')
app_r = os.path.join(GEN, APP_PACKAGE.replace('.', '/'), 'R.java')
if not (unchanged(aapt_stamp_file, res_stamp) and os.path.exists(APK) and os.path.exists(app_r)):
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = [a.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', MANIFEST, '-I', a.framework_res, '-J', GEN, '-F', APK]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    log(f'aapt package: app res + {sum(1 for d in aar_dirs if os.path.isdir(os.path.join(d, "res")))} AAR res folders')
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        lines = (r.stdout + r.stderr).splitlines()
        errors = [l for l in lines if 'rror' in l]
        print('\n'.join(errors[:200] or lines[-200:]), file=sys.stderr)
        log(f'aapt failed (exit {r.returncode}, {len(errors)} error lines)')
        sys.exit(1)

    # ---- 4. R classes ----------------------------------------------------------------------------------------
    text = read(app_r)
    text = text.replace('public static final class ', 'public static class ')
    write(app_r, text)
    app_types = re.findall(r'public static class (\w+) \{', text)

    packages = {}
    for d in aar_dirs:
        rtxt = os.path.join(d, 'R.txt')
        man = os.path.join(d, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        types = set(re.findall(r'^int(?:\[\])? (\w+) ', read(rtxt), re.M))
        m = re.search(r'package\s*=\s*"([^"]+)"', read(man))
        if types and m:
            packages.setdefault(m.group(1), set()).update(types)
    for pkg in EXTRA_R_PACKAGES:
        packages.setdefault(pkg, set()).update(app_types)
    packages.pop(APP_PACKAGE, None)
    for pkg, types in sorted(packages.items()):
        body = ''.join(f'    public static final class {t} extends {APP_PACKAGE}.R.{t} {{ }}\n'
                       for t in app_types if t in types)
        write(os.path.join(GEN, pkg.replace('.', '/'), 'R.java'),
              f'/* generated by build/android-resources.py */\npackage {pkg};\n\npublic final class R {{\n{body}}}\n')
    log(f'R classes: {APP_PACKAGE} + {len(packages)} packages')
    write(aapt_stamp_file, res_stamp)

# ---- 5. Robolectric's config (what the Android Gradle plugin would write) --------------------------------
write(os.path.join(B, 'test-classes/com/android/tools/test_config.properties'),
      f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\nandroid_custom_package={APP_PACKAGE}\n')
