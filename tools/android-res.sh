#!/usr/bin/env bash
# Android packaging without the SDK, run by the pom at generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test} (an AAR already
# unpacked for main is not unpacked again for the tests), puts their
# classes on the class paths (target/classes, target/test-classes), makes their res readable by
# Debian's aapt v1, packages src/main/res with them into target/resources.ap_, writes R for the
# app and for each library package, and writes Robolectric's test config.
# Usage: tools/android-res.sh <framework-res.apk>
set -euo pipefail
framework=$1
root=$(pwd)
t=$root/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # $1 = aar dir, $2 = class output dir
  for aar in "$t/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/aar/x/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$j")
    done
    rm -rf "$2/META-INF"
  done
}
unpack main "$t/classes"
unpack test "$t/test-classes"

python3 - "$t" <<'PY'
import os, re, shutil, sys, glob
t = sys.argv[1]
for dir in sorted(glob.glob(f"{t}/aar/x/*")):
    src, res = f"{dir}/res", f"{dir}/res-aapt"
    if not os.path.isdir(src) or os.path.isdir(res):
        continue
    shutil.copytree(src, res)
    for sub in glob.glob(f"{res}/*"):
        m = re.search(r"-v(\d+)$", sub)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(sub)
    for f in glob.glob(f"{res}/values*/*.xml"):
        s = open(f, encoding="utf-8").read()
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
        s = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        open(f, "w", encoding="utf-8").write(s)
    if os.path.exists(f"{dir}/R.txt"):
        ids = re.findall(r"^int id (\w+) ", open(f"{dir}/R.txt").read(), re.M)
        os.makedirs(f"{res}/values", exist_ok=True)
        with open(f"{res}/values/aapt-ids.xml", "w") as out:
            out.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in ids) + "</resources>\n")
PY

res_args=(-S src/main/res)
for r in "$t"/aar/x/*/res-aapt; do res_args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  "${res_args[@]}" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_"

# Library R classes: the app's R limited to each library's R.txt symbols, so ids agree.
python3 - "$t" <<'PY'
import os, re, sys, glob
t = sys.argv[1]
app = re.sub(r"/\*.*?\*/", "", open(f"{t}/generated-sources/r/com/altalor/R.java").read(), flags=re.S)
fields = {}  # (type, name) -> declaration line
for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", app, re.S):
    for line in body.split(";"):
        m = re.search(r"public static (?:final )?int(?:\[\])? (\w+)\s*=", line)
        if m:
            fields[(cls, m.group(1))] = line.strip() + ";"
for dir in sorted(glob.glob(f"{t}/aar/x/*")):
    if not os.path.exists(f"{dir}/R.txt"):
        continue
    pkg = re.search(r'package="([^"]+)"', open(f"{dir}/AndroidManifest.xml").read()).group(1)
    types = {}
    for line in open(f"{dir}/R.txt"):
        parts = line.split()
        if len(parts) >= 3:
            key = (parts[1], parts[2])
            if key in fields:
                types.setdefault(parts[1], []).append(fields[key])
    out = f"{t}/generated-sources/r/{pkg.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for cls, decls in types.items():
            f.write(f"  public static final class {cls} {{\n" + "".join(f"    {d}\n" for d in decls) + "  }\n")
        f.write("}\n")
PY

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.altalor
PROPS
