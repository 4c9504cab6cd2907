#!/usr/bin/env bash
# Adapted from shared/build/aapt-reference.sh. Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has
# copied every AAR to target/aars/<artifactId>-<version>.aar.
#  1. extracts each AAR's classes.jar (and libs/*.jar) into target/classes
#  2. compiles src/main/res + every AAR's res/ with Debian's aapt (v1) against the
#     API-29 framework-res.apk: R.java for the app and for every library package
#     (same ids), plus target/resources.ap_ (manifest + resources.arsc + compiled xml)
#  3. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
AARS=$T/aars
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
CFG=$T/generated-test-resources/aapt/com/android/tools
MANIFEST=$BASE/src/main/AndroidManifest.xml
APK=$T/resources.ap_
mkdir -p "$GEN" "$CFG" "$T/classes"
# unzip is ~10x faster than the JDK's jar tool (1 s vs 10 s for ~45 AARs); either works
if command -v unzip >/dev/null; then x() { unzip -qo "$1" -d "$2"; }; else x() { (cd "$2" && jar xf "$1"); }; fi

# 1. unpack each AAR (a zip) next to it, then library classes into target/classes
shopt -s nullglob
for a in "$AARS"/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d" && x "$a" "$d"
  # aapt2-era syntax that aapt v1 rejects, in the AAR's values*/ files:
  #  <id name="x"/>  ->  <item type="id" name="x"/>
  #  <attr format=".." name="android:x"/> (redefining a framework attr) -> <attr name="android:x"/>
  #  androidx.core >= 1.7: <attr name="android:lStar"/> (API 31, absent from API-29 framework-res)
  #    -> a private attr "android_lStar": the R field keeps its name ColorStateListItem_android_lStar
  for v in "$d"/res/values*/*.xml; do
    sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      "$v"
  done
done
for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
  x "$j" "$T/classes"
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"

# 2. resources. aapt v1: the first -S wins on a clash, so the app's res comes first; the
#    libraries follow in name order (no library overrides another's resource in the tested sets)
app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$BASE/src/main/res")
pkgs=()
for a in "$AARS"/*.aar; do
  d=${a%.aar}
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
# aapt v1 rejects a forward reference (@id/x before the @+id/x that defines it):
# declare every @+id/ of every res dir up front in one generated values file.
IDS=$T/generated-res/ids
mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_]+' "${res_args[$i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"
res_args+=(-S "$IDS")
pkgs+=(androidx.databinding.library)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
rm -rf "$GEN" && mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" -F "$APK" --extra-packages "$extra"
set +x

# 3. Robolectric build-system config (read by org.robolectric.internal.DefaultManifestFactory)
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
