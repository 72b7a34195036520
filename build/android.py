#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. stages src/main/java and stubs/ into target/app-src, less the files named in build/excluded.txt;
2. unpacks the AARs that maven-dependency-plugin copied: their classes into target/classes
   (test-only AARs into target/test-classes), their res/ rewritten where aapt v1 needs it;
3. builds target/framework-ext.apk: the public framework resources of API 30-35 that
   Debian's framework-res.apk (API 29) lacks, at their real ids;
4. merges the manifests, runs aapt into target/resources.ap_ and com.naver.whaleclass.R,
   and writes an R class for every library package from its R.txt with aapt's final ids;
5. writes com/android/tools/test_config.properties for Robolectric.
Argument: the local Maven repository.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

APP = "com.naver.whaleclass"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = "org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar"
NS = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
T = os.path.abspath("target")
SRC = os.path.join(T, "app-src")


def stage_sources():
    excluded = set()
    with open("build/excluded.txt") as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(SRC, ignore_errors=True)
    os.makedirs(SRC)
    for root in ("src/main/java", "stubs"):
        for dirpath, _, files in os.walk(root):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                path = os.path.join(dirpath, name)
                rel = os.path.relpath(path, root)
                if root == "src/main/java" and rel in excluded:
                    continue
                os.makedirs(os.path.join(SRC, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(path, os.path.join(SRC, rel))


def fix_res(res):
    """aapt v1 does not know some aapt2-only syntax of newer libraries."""
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        if "/values" in path:
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" name="\1">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack_aars():
    main = set(os.listdir(os.path.join(T, "aars/main")))
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars/all/*.aar"))):
        name = os.path.basename(aar)
        out = os.path.join(T, "aar", name[:-4])
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            dest = os.path.join(T, "classes" if name in main else "test-classes")
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if not entry.startswith("META-INF/versions/"):
                                z.extract(entry, dest)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        libs.append(out)
    return libs


def framework_ext(repo):
    """An apk of package android holding the API 30-35 public resources, for aapt's -I."""
    apk = os.path.join(T, "framework-ext.apk")
    if os.path.exists(apk):
        return apk
    known = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+)",
                           subprocess.run(["aapt", "dump", "resources", FRAMEWORK],
                                          capture_output=True, text=True).stdout))
    types = ["attr", "color", "dimen", "style", "string", "id", "integer", "drawable", "bool"]
    out = subprocess.run(["javap", "-constants", "-cp", os.path.join(repo, ANDROID_ALL)]
                         + ["android.R$" + t for t in types], capture_output=True, text=True).stdout
    values, public, kind = [], [], None
    for line in out.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s+public static final int (\w+) = (-?\d+);", line)
        if not m or f"{kind}/{m.group(1)}" in known:
            continue
        name, rid = m.group(1), int(m.group(2))
        public.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
        values.append({"attr": f'<attr name="{name}"/>', "style": f'<style name="{name}"/>',
                       "string": f'<string name="{name}">{name}</string>',
                       "dimen": f'<dimen name="{name}">0dp</dimen>',
                       "integer": f'<integer name="{name}">0</integer>',
                       "bool": f'<bool name="{name}">false</bool>'}
                      .get(kind, f'<item type="{kind}" name="{name}">#00000000</item>'
                           if kind != "id" else f'<item type="id" name="{name}"/>'))
    d = os.path.join(T, "framework-ext")
    os.makedirs(os.path.join(d, "res/values"), exist_ok=True)
    with open(os.path.join(d, "res/values/values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(values + public) + "\n</resources>\n")
    with open(os.path.join(d, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
                    "-S", os.path.join(d, "res"), "-F", apk], check=True, capture_output=True)
    return apk


def merge_manifest(libs):
    ET.register_namespace("android", NS)
    ET.register_namespace("tools", TOOLS)
    app = ET.parse("src/main/AndroidManifest.xml").getroot()
    application = app.find("application")
    seen = {(e.tag, e.get(f"{{{NS}}}name")) for e in app.iter()}
    for lib in libs:
        path = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        root = ET.parse(path).getroot()
        pkg = root.get("package")
        parts = [(app, e) for e in root if e.tag in ("uses-permission", "permission")]
        if root.find("application") is not None:
            parts += [(application, e) for e in root.find("application")]
        for parent, e in parts:
            if e.get(f"{{{TOOLS}}}node") == "remove":
                continue
            name = e.get(f"{{{NS}}}name", "").replace("${applicationId}", APP)
            if name.startswith("."):
                name = pkg + name
            key = (e.tag, name)
            if key in seen:
                continue
            seen.add(key)
            if name:
                e.set(f"{{{NS}}}name", name)
            parent.append(e)
    for e in app.iter():
        for k in list(e.attrib):
            if k.startswith(f"{{{TOOLS}}}"):
                del e.attrib[k]
            else:
                e.set(k, e.get(k).replace("${applicationId}", APP))
    path = os.path.join(T, "AndroidManifest.xml")
    ET.ElementTree(app).write(path, encoding="utf-8", xml_declaration=True)
    return path


def r_classes(libs, symbols):
    values = {}
    for line in open(os.path.join(symbols, "R.txt")):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = value
    packages = {}
    for lib in libs:
        rtxt, man = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = ET.parse(man).getroot().get("package")
        if pkg == APP:
            continue
        fields = packages.setdefault(pkg, {})
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                kind, typ, name = parts[:3]
                default = "{ }" if kind == "int[]" else "0"
                fields.setdefault(typ, {})[name] = (kind, values.get((typ, name), default))
    for pkg, types in packages.items():
        d = os.path.join(SRC, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n")
            for typ, names in sorted(types.items()):
                f.write(f"  public static final class {typ} {{\n")
                for name, (kind, value) in sorted(names.items()):
                    f.write(f"    public static final {kind} {name} = {value};\n")
                f.write("  }\n")
            f.write("}\n")


def main():
    repo = sys.argv[1]
    stage_sources()
    libs = unpack_aars()
    ext = framework_ext(repo)
    manifest = merge_manifest(libs)
    symbols = os.path.join(T, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", ext, "-I", FRAMEWORK, "-J", SRC, "--output-text-symbols", symbols,
           "-F", os.path.join(T, "resources.ap_"), "-S", "src/main/res"]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.exit("aapt failed:\n" + "\n".join(l for l in (run.stdout + run.stderr).splitlines()
                                              if "ResourceType W" not in l))
    r_classes(libs, symbols)
    config = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={T}/resources.ap_\n"
                f"android_custom_package={APP}\n")


if __name__ == "__main__":
    main()
