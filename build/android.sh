#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# $1/aar-files, puts their classes on the class path ($1/classes) and has aapt make R for the app's
# two packages and every AAR package with resources, plus the resources apk Robolectric reads.
set -e
out="$1"; base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$out/aars" "$out/classes" "$out/generated-sources/r"
res=(); pkgs="com.td.android.baselib"
for aar in "$out"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$out/aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*' > /dev/null
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" -x 'META-INF/*' > /dev/null; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.apk" --extra-packages "$pkgs"
