#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies put every
# AAR into target/aar/.
#   1. AAR classes.jar (+ libs/*.jar) -> target/classes (so kotlinc, javac and surefire all see them)
#   2. aapt (Debian's aapt1, linked against Debian's framework-res.apk): R.java of the app ->
#      target/generated-sources/r, linked resources -> target/resources.ap_, plus small R classes for the
#      module packages and every AAR package, whose nested types extend the app's R
#   3. com/android/tools/test_config.properties for Robolectric (binary resources)
# Usage: android-prepare.sh <basedir> <builddir> <extra R packages, colon separated>
set -euo pipefail
base=$1 out=$2 extra=${3:-}
manifest=$base/src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk
aars=$out/aar exploded=$out/aar-exploded gen=$out/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }
app=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)

# 1. explode AARs; rewrite what aapt1 cannot read in their values; copy their classes into target/classes
# target/classes starts empty: classes of sources that left the build must not linger
rm -rf "$exploded" "$out/classes" && mkdir -p "$exploded" "$out/classes"
pkgs=${extra//:/ }
res=(-S "$base/src/main/res")             # aapt1: the first -S wins, later ones are overlays
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
jetifier_cp=$(ls "$out"/jetifier/*.jar | tr '\n' ':')
for a in "$aars"/*.aar; do
  d=$exploded/$(basename "$a" .aar)
  # AARs built against the old support library (SmartRefreshLayout, ARouter, emojicon, rxbus, ...) get
  # AndroidX names through jetifier, as the Android build does
  unzip -q -o "$a" -d "$d"
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" 2>/dev/null | grep -ac 'android/support/' >/dev/null; then
    java -cp "$jetifier_cp" "$base/build/Jetify.java" "$a" "$a.jetified" 2>/dev/null && mv "$a.jetified" "$a"
    rm -rf "$d" && unzip -q -o "$a" -d "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out/classes" || [ $? -eq 1 ]; fi   # 1: a warning, e.g. an empty classes.jar
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax, and attributes newer than the framework-res.apk (API 29) aapt links against
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    # qualifiers above API 29 name framework resources that framework-res.apk lacks: their base forms serve
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#="@id/#="@+id/#g' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
      -e 's#<item name="android:(lStar|dialogCornerRadius|fontVariationSettings|ttcIndex|fontWeight|fontStyle)">[^<]*</item>##g' {} +
    if grep -q '<macro ' "$d/res/values/values.xml" 2>/dev/null; then   # aapt1 has no <macro>: inline them
      python3 - "$d/res" <<'PY'
import pathlib, re, sys
root = pathlib.Path(sys.argv[1]); values = root / 'values' / 'values.xml'
text = values.read_text()
macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
values.write_text(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
for f in root.rglob('*.xml'):
    t = f.read_text()
    if '@macro/' in t:
        f.write_text(re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t))
PY
    fi
    res+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  pkgs="$pkgs $(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done

# 2. aapt
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" \
  "${res[@]}" "${assets[@]}" -J "$gen" -F "$out/resources.ap_"
r=$gen/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"   # let other packages' R extend it
types=$(grep -oE 'public static class [A-Za-z_]+' "$r" | awk '{print $4}')
for p in $(printf '%s\n' $pkgs | sort -u); do
  [ "$p" = "$app" ] && continue
  [ -f "$base/src/main/java/${p//.//}/R.java" ] && continue   # the first commit's own R classes stay
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done

# 3. Robolectric build-system properties
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app
PROPS
