#!/usr/bin/env python3
"""Build helper for the Maven build (called by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar go into target/classes (so they are on the compile and test class path), its res/
   is kept for aapt.
2. Runs Debian's aapt over the app's res/ and every library's res/, against Debian's
   framework-res.apk, writing the app's R and the resource apk (with assets) for Robolectric.
   Classes built against the old support library (SmartRefreshLayout, refresh-*) get their names mapped
   to androidx, as the Android build's jetifier does.
3. Makes the app R's inner classes non-final and gives each library package an R whose inner
   classes extend the app's, so library code finds its resources.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aars, unpacked = os.path.join(target, "aars"), os.path.join(target, "aar")
classes, gen = os.path.join(target, "classes"), os.path.join(target, "generated-sources", "r")
framework = "/usr/share/android-framework-res/framework-res.apk"
app_pkg = "com.ralneno.aiyizhiboapp"
NEWER = re.compile(r"-v(3[0-9]|[4-9][0-9])$")  # resource folders newer than the framework aapt knows (API 29)

SUPPORT = [  # old support-library names -> androidx (the jetifier's mapping for the names used)
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b"".join(out)


os.makedirs(classes, exist_ok=True)
shutil.rmtree(unpacked, ignore_errors=True)
res_dirs, lib_pkgs = [], set()
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith(".aar"):
        continue
    out = os.path.join(unpacked, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.startswith("META-INF/") and not member.startswith("META-INF/services/"):
                        continue
                    data = z.read(member) if member.endswith(".class") else None
                    if data and b"android/support/" in data and name.startswith("refresh-"):
                        dest = os.path.join(classes, member)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        open(dest, "wb").write(jetify(data))
                    else:
                        z.extract(member, classes)
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m:
            lib_pkgs.add(m.group(1))
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        for folder in os.listdir(res):
            if NEWER.search(folder):
                shutil.rmtree(os.path.join(res, folder))
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    p = os.path.join(root, f)
                    text = open(p, encoding="utf-8").read()
                    fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                    fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
                    fixed = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', fixed)
                    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
                    if fixed != text:
                        open(p, "w", encoding="utf-8").write(fixed)
        rtxt = os.path.join(out, "R.txt")  # ids that layouts use before they declare them
        if os.path.isfile(rtxt):
            ids = re.findall(r"^int id (\w+) ", open(rtxt, encoding="utf-8").read(), re.M)
            os.makedirs(os.path.join(res, "values"), exist_ok=True)
            with open(os.path.join(res, "values", "lib_ids.xml"), "w") as f:
                f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in ids) + "</resources>\n")
        res_dirs.append(res)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-J", gen, "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", framework,
       "-F", apk, "-S", os.path.join(base, "src/main/res")]
for r in res_dirs:
    cmd += ["-S", r]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)

r_path = os.path.join(gen, *app_pkg.split("."), "R.java")
r_text = open(r_path, encoding="utf-8").read()
r_text = r_text.replace("public static final class ", "public static class ")
open(r_path, "w", encoding="utf-8").write(r_text)
kinds = re.findall(r"public static class (\w+) \{", r_text)
for pkg in sorted(lib_pkgs - {app_pkg}):
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    body = "".join(f"    public static final class {k} extends {app_pkg}.R.{k} {{}}\n" for k in kinds)
    open(os.path.join(d, "R.java"), "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")

config = os.path.join(classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={os.path.join(base, 'src/main/AndroidManifest.xml')}\n")
    f.write(f"android_resource_apk={apk}\n")
    f.write(f"android_custom_package={app_pkg}\n")
