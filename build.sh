#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs onto the class path, compiles the resources with
# Debian's aapt into target/resources.apk with the committed R.java ids pinned, compiles the
# libraries' R classes and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/lib" "$T/gen" "$T/pin"
mkdir -p "$T/lib" "$T/gen" "$T/pin/values" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$T"/aar/*.aar; do
  dir=$T/lib/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not read these aapt2 forms
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Every id any resource folder names is declared up front; the ids and types of R.java are pinned.
python3 - "$T/pin/values" src/main/res "$T"/lib/*/res <<'EOF'
import glob, os, re, sys
out, app_res, dirs = sys.argv[1], sys.argv[2], sys.argv[2:]
ids = set()
for d in dirs:
    for f in glob.glob(d + '/**/*.xml', recursive=True):
        ids |= set(re.findall(r'@\+?id/(\w+)', open(f, encoding='utf-8').read()))
values = ''.join(open(f, encoding='utf-8').read() for f in glob.glob(app_res + '/values*/*.xml'))
files = {os.path.splitext(f)[0] for f in glob.glob(app_res + '/*/*')}
def exists(kind, name):
    if kind == 'id':
        return name in ids
    if kind in ('color', 'string', 'style'):
        return re.search(r'<%s name="%s"' % (kind, name.replace('_', '[._]')), values) is not None
    return any(f.split('/')[-2].split('-')[0] == kind and f.endswith('/' + name) for f in files)
public, kind = [], None
for line in open('src/main/java/app/cyverex/wichtel/R.java', encoding='utf-8'):
    m = re.search(r'class (\w+) \{', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+) = (0x[0-9a-f]+);', line)
    if m and kind != 'navigation':
        name = m.group(1) if kind != 'style' else m.group(1).replace('_', '.')
        if exists(kind, m.group(1)):
            public.append('<public type="%s" name="%s" id="%s"/>' % (kind, name, m.group(2)))
open(out + '/ids.xml', 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(
    '<item type="id" name="%s"/>' % i for i in sorted(ids)))
open(out + '/public.xml', 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(public))
EOF

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S "$T/pin" -S src/main/res "${res_dirs[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/gen" -F "$T/resources.apk"

# The committed R.java stays the app's R: check that aapt gave each pinned resource its id.
APP_R=$T/gen/app/cyverex/wichtel/R.java
grep -o 'type="[a-z]*" name="[^"]*" id="0x[0-9a-f]*"' "$T/pin/values/public.xml" | while read -r entry; do
  name=$(echo "$entry" | sed -E 's/.*name="([^"]*)".*/\1/; s/\./_/g')
  id=$(echo "$entry" | sed -E 's/.*id="([^"]*)".*/\1/')
  grep -q "int $name=$id;" "$APP_R" || { echo "aapt gave $name another id than $id"; exit 1; }
done
rm "$APP_R"
find "$T/gen" -name R.java > "$T/gen/sources.txt"
javac -nowarn -d "$T/classes" @"$T/gen/sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=app.cyverex.wichtel
EOF
