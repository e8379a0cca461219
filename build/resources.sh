#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes to target/classes or target/test-classes)
# and runs Debian's aapt over the app's and the AARs' resources: R sources for every package that has
# resources, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
unpacked=$target/aar
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

for scope_dir in "$target"/aars/*; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$scope_dir"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$scope/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      (cd "$dir" && jar xf "$OLDPWD/$aar")
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$out" && jar xf "$OLDPWD/$jar")
      done
      rm -rf "$out/META-INF"
      touch "$dir/.done"
    fi
  done
done

res_args=()
packages=()
for dir in "$unpacked"/compile/*; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
