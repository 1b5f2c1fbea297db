#!/usr/bin/env bash
# Unpacks every library (target/aars/*.aar) and puts its classes on the class path, in
# target/classes (androidx.test's monitor, needed by Robolectric only, in target/test-classes), and
# links the app's resources with every library's res/ through Debian's aapt: writes R.java for the
# app and each library package into the compile sources, and target/resources.ap_, the resource
# apk that Robolectric reads (test_config.properties).
# Usage: prepare-android.sh <target dir> <generated sources dir>
set -euo pipefail
target=$1
gen=$2
root=$(cd "$(dirname "$0")/.." && pwd)
fixed=$target/aar-res
rm -rf "$fixed"
mkdir -p "$fixed" "$gen"
args=()
packages=()
for file in "$target"/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar=$target/aars/$name
  [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qqo "$file" -d "$aar"; }
  classes=$target/classes
  [ "$name" = monitor ] && classes=$target/test-classes
  [ -f "$aar/classes.jar" ] && unzip -qqn "$aar/classes.jar" -d "$classes"
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$fixed/$name"
  # Three textual fixes that this aapt needs to read newer library resources.
  find "$fixed/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  find "$fixed/$name" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  args+=(-S "$fixed/$name")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" \
  -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
