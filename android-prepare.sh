#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied the AARs in
# 'initialize' to target/aars/<artifactId>.aar and target/test-aars/<artifactId>.aar.
#   0. unzips each AAR into target/(test-)aars/<artifactId>/
#   1. compiles the resources of every AAR and of the app with Debian's aapt2
#   2. links them: R.java for every AAR package -> target/generated-sources/aapt,
#      resources + manifest -> target/aapt/resources.ap_ (read by Robolectric, binary mode).
#      The committed R.java files (the app's and androidx.cardview's) are compiled as they are: a first link
#      finds the resources' real names, pins.py gives each that exists the id those files give it, and the
#      second link honours them (--stable-ids). The generated R classes of those two packages are dropped.
#   3. unzips every AAR's classes.jar into target/classes (main AARs) or target/test-classes (test AARs).
# Needs: aapt (which holds aapt and aapt2), android-framework-res, unzip.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}

AARS=$TARGET/aars
TEST_AARS=$TARGET/test-aars
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_PKG=com.share.smartswitch.phoneclone.app.data.transfer

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

# ---- up-to-date check: nothing to do if no input is newer than the stamp of the last successful run ------
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -d "$GEN" ] && [ -d "$TARGET/classes/androidx" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$AARS" "$TEST_AARS" "$0" "$BASEDIR/pins.py" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prepare: up to date"
  exit 0
fi

# ---- 0. unpack the AARs ----------------------------------------------------------------------------------
shopt -s nullglob
for aar in "$AARS"/*.aar "$TEST_AARS"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
done

# ---- 1. compile: the AARs first (overlaid in alphabetical order), the app last (it wins) -------------------
FLAT=$OUT/flat
mkdir -p "$FLAT"
R_ARGS=()
PKGS=()
for dir in "$AARS"/*/; do
  dir=${dir%/}
  name=$(basename "$dir")
  if [ -d "$dir/res" ]; then
    [ "$FLAT/$name.zip" -nt "$dir" ] || aapt2 compile --dir "$dir/res" -o "$FLAT/$name.zip"
    R_ARGS+=(-R "$FLAT/$name.zip")
  fi
  # every library whose R.txt is non-empty gets its own R class (library code references <pkg>.R)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
rm -f "$FLAT/app.zip"
aapt2 compile --dir "$APP_RES" -o "$FLAT/app.zip"
R_ARGS+=(-R "$FLAT/app.zip")
EXTRA=$(IFS=:; echo "${PKGS[*]}")

# ---- 2. link, twice: the second run pins the ids of the committed R.java files --------------------------------
run_link() {
  rm -rf "$GEN" && mkdir -p "$GEN"
  aapt2 link -o "$OUT/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" \
    --java "$GEN" --extra-packages "$EXTRA" --auto-add-overlay "$@" "${R_ARGS[@]}" 2>&1 | grep -v "generated id 'android:id/" || true
  [ -f "$OUT/resources.ap_" ]
}
rm -f "$OUT/resources.ap_"
run_link
aapt dump resources "$OUT/resources.ap_" > "$OUT/names.txt"
python3 "$BASEDIR/pins.py" "$APP_PKG" "$OUT/names.txt" "$OUT/stable-ids.txt" \
  "$BASEDIR/src/main/java/${APP_PKG//.//}/R.java" "$BASEDIR/src/main/java/androidx/cardview/R.java"
rm -f "$OUT/resources.ap_"
run_link --stable-ids "$OUT/stable-ids.txt"
rm -f "$GEN/${APP_PKG//.//}/R.java" "$GEN/androidx/cardview/R.java"

# ---- 3. AAR classes onto the classpath -----------------------------------------------------------------
mkdir -p "$TARGET/classes" "$TARGET/test-classes"
for jar in "$AARS"/*/classes.jar; do
  unzip -qo "$jar" -d "$TARGET/classes"
done
for jar in "$TEST_AARS"/*/classes.jar; do
  unzip -qo "$jar" -d "$TARGET/test-classes"
done
touch "$STAMP"
echo "android-prepare: aapt2 OK (${#PKGS[@]} library R packages, ids of the committed R.java pinned), AAR classes unpacked"
