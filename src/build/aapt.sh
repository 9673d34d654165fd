#!/usr/bin/env bash
# R for the app and for every AAR package with resources (same ids: one merged, non-namespaced resource table),
# compiled once into target/classes, plus target/resources.ap_ (the resource package Robolectric loads).
# usage: aapt.sh <target dir> <framework to link against: apk, jar or dir with resources.arsc>
set -euo pipefail
T=${1:?target dir}
FW=${2:?framework resources (apk or android-all jar)}
BASE=$(cd "$(dirname "$0")/../.." && pwd)
GEN=$T/generated-sources/r
CLASSES=$T/classes
mkdir -p "$BASE/src/main/assets"
# skip the link when nothing it reads has changed since the last one
stamp=$( (cd "$BASE" && find src/main/res src/main/assets src/main/AndroidManifest.xml src/build -type f -printf '%p %s %T@\n' | sort; \
  ls "$T"/aar/main; echo "$FW") | md5sum | cut -d' ' -f1)
if [ -f "$T/resources.ap_" ] && [ "$(cat "$T/aapt.stamp" 2>/dev/null)" = "$stamp" ]; then echo "aapt: up to date"; exit 0; fi
rm -rf "$GEN" && mkdir -p "$GEN"
args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
done
# android:lStar (API 31) is declared in androidx.core's ColorStateListItem styleable. A framework without it
# (Debian's API-29 framework-res.apk) fails the link: drop it there and put it back into the R classes after.
lstar_fix=0
arsc() { if [ -d "$FW" ]; then cat "$FW/resources.arsc"; else unzip -p "$FW" resources.arsc; fi; }
arsc | grep -ac lStar >/dev/null || lstar_fix=1
# aapt 1 reads AAR resources written by aapt2 only after a few rewrites (aar_res_fix.py says which)
python3 "$BASE/src/build/aar_res_fix.py" "$T"/aar/main/*/res $([ $lstar_fix = 1 ] && echo --no-lstar)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  "${args[@]}" -A "$BASE/src/main/assets" --output-text-symbols "$T" \
  -J "$GEN" -F "$T/resources.ap_"
python3 "$BASE/src/build/r_classes.py" "$T/R.txt" "$GEN" "$T"/aar/main/*/
[ $lstar_fix = 1 ] && python3 "$BASE/src/build/lstar_patch.py" "$GEN"
# compiled here, once per change of resources: the sources' compile then reads them from the class path; the
# compiler's record of compiled sources goes, so that all sources take the new ids
mkdir -p "$CLASSES" && javac -nowarn -d "$CLASSES" $(find "$GEN" -name R.java)
rm -rf "$T/maven-status"
echo "$stamp" > "$T/aapt.stamp"
echo "aapt (lStar workaround: $lstar_fix): R for com.bridaren.app + $(($(find "$GEN" -name R.java | wc -l) - 1)) library packages, $T/resources.ap_"
