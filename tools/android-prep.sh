#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# copied the AARs to target/aar-files (compile scope) and target/aar-test-files (test only).
#  1. copies src/main/java to target/src-main, leaving out the files named in tools/stay-out.txt
#  2. unzips each AAR to target/aar/<group.artifact-version>/; its classes.jar (+ libs/*.jar) go to
#     target/classes (test-only AARs to target/test-classes)
#  3. stages app + AAR res/ for aapt1 (tools/prep_res.py) and runs aapt once for all of them:
#     target/generated-sources/aapt/**/R.java and target/aapt/resources.ap_
#  4. writes Robolectric's build-system config: target/test-classes/com/android/tools/test_config.properties
# Needs: aapt android-framework-res unzip python3 (Debian packages).
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=$B/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
APP_RES=$B/src/main/res
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# 1. the sources that are in the build: everything but the stay-out list (path, then # reason)
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
(cd "$B/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$B/tools/stay-out.txt") \
  | (cd "$B/src/main/java" && xargs -d '\n' cp --parents -t "$T/src-main")

rm -rf "$T/aar" "$T/aar-test" "$T/generated-sources/aapt" "$T/aapt"
mkdir -p "$T/aar" "$T/aar-test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/aapt"

unpack() {  # $1 = dir with *.aar, $2 = unpack root, $3 = class output dir
  local list="$3.aar-files.list"  # what we put into $3 last time: removed first, so no stale library classes
  if [ -f "$list" ]; then (cd "$3" && tr '\n' '\0' < "$list" | xargs -0 rm -f); fi
  : > "$list"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$2/$n"; unzip -q -o "$f" -d "$2/$n"
    for j in "$2/$n/classes.jar" "$2/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; unzip -Z1 "$j" | grep -v '/$' >> "$list"; fi
    done
  done
  rm -rf "$3/module-info.class" "$3/META-INF/versions" "$3/META-INF/MANIFEST.MF"
}
unpack "$T/aar-files" "$T/aar" "$T/classes"
unpack "$T/aar-test-files" "$T/aar-test" "$T/test-classes"

# resources: app first (wins), then every AAR that has res/
RES=("$APP_RES"); for d in "$T"/aar/*/res; do [ -d "$d" ] && RES+=("$d"); done
mapfile -t STAGED < <(python3 "$B/tools/prep_res.py" "$T/res-staged" "${RES[@]}")
S=(); for d in "${STAGED[@]}"; do S+=(-S "$d"); done
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${S[@]}" "${ASSETS[@]}" \
  -J "$T/generated-sources/aapt" -F "$T/aapt/resources.ap_"
python3 "$B/tools/gen_r.py" "$T/generated-sources/aapt/${PKG//.//}/R.java" "$T/generated-sources/aapt" \
  "$T/res-staged/r-renames.txt" "$APP_RES/navigation" "$T"/aar/*/

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(find "$T/src-main" -type f | wc -l) app sources, $(ls "$T/aar-files" | wc -l) AARs, ${#STAGED[@]} res dirs -> $T/aapt/resources.ap_"
