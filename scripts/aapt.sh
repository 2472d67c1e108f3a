#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the aar libraries that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes and
# compiles the app's resources and theirs with Debian's aapt, which writes the R classes to
# target/generated-sources/r and the resource table to target/hccraftsman.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-classes $T/aar-x $T/generated-sources/r
resargs=()
pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $T/aar-classes -x 'META-INF/*'; fi
    for j in "$dir"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/aar-classes -x 'META-INF/*'; fi; done
    if [ -d "$dir/res" ]; then
      # aapt v1 wants <item type="id" name="x"/> where libraries write <id name="x"/>.
      grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' || true
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resargs+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.torremex.hccraftsman$' | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/hccraftsman.ap_
# The test-only aars (androidx.test, used by Robolectric) give their classes to the tests.
mkdir -p $T/test-classes
for aar in $T/test-aars/*.aar; do
  if [ ! -f "$T/aars/$(basename "$aar")" ]; then
    unzip -p "$aar" classes.jar > $T/test-aar.jar && unzip -qo $T/test-aar.jar -d $T/test-classes -x 'META-INF/*'
  fi
done
rm -f $T/test-aar.jar
# javac and Robolectric see the libraries' classes in target/classes.
cp -r $T/aar-classes/. $T/classes/
