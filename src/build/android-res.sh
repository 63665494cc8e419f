#!/usr/bin/env bash
# Usage: android-res.sh <project basedir> <project build dir>
set -euo pipefail
base=$1
out=$2
aapt=${AAPT:-aapt}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
explode() { # $1: folder of .aar files, $2: folder to unpack each into (one sub-folder per AAR)
  local a n
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar)
    if [ ! -f "$2/$n/.unpacked" ] || [ "$a" -nt "$2/$n/.unpacked" ]; then
      rm -rf "${2:?}/$n"; mkdir -p "$2/$n"; unzip -q -o "$a" -d "$2/$n"; touch "$2/$n/.unpacked"
    fi
  done
}
unjar() { # $1: folder of unpacked AARs, $2: class output folder
  local j
  mkdir -p "$2"
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -e "$j" ] || continue
    unzip -q -o "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
explode "$out/aar-files/main" "$out/aar/main"
explode "$out/aar-files/test" "$out/aar/test"
unjar "$out/aar/main" "$out/classes"          # main AAR classes: compile + test class path
unjar "$out/aar/test" "$out/test-classes"     # androidx.test:monitor etc.: test class path only
# aapt: the app's res/ first (leftmost -S wins), then each AAR's res/ (and assets/) as overlays.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
args=()
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
pkgs=()
for d in "$out"/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "${d}res")
  [ -d "$d/assets" ] && args+=(-A "${d}assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/android"
"$aapt" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${args[@]}" -J "$out/generated-sources/r" -F "$out/android/resources.apk" \
  ${extra:+--extra-packages "$extra"}
# The first commit keeps its own Manifest.java (the JPush permission) as a source: drop aapt's copy.
rm -f "$out/generated-sources/r/${app_pkg//.//}/Manifest.java"
