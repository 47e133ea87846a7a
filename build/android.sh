#!/usr/bin/env bash
# Build step run by Maven in generate-sources:
# 1. unpacks each AAR (and its classes.jar and libs/*.jar) onto the class path: main AARs into
#    target/classes, test-only AARs into target/test-classes;
# 2. makes R (for the app and each library package) and the resource package Robolectric loads,
#    with Debian's aapt, from src/main/res, stubs/res and the res/ of the main AARs.
set -eu
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/generated-sources/r"

unpack() { # $1: AAR, $2: classes dir
    local d="$t/aar/$(basename "$1" .aar)" j
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -qo "$1" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -qo "$j" -d "$2" || [ $? -eq 1 ] # an empty jar makes unzip exit 1
    done
}

res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
packages=()
for a in "$t"/aars/main/*.aar; do
    [ -f "$a" ] || continue
    unpack "$a" "$t/classes"
    d="$t/aar/$(basename "$a" .aar)"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
for a in "$t"/aars/test/*.aar; do
    [ -f "$a" ] && [ ! -f "$t/aars/main/$(basename "$a")" ] && unpack "$a" "$t/test-classes"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
gen="$t/r-new"
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
    -J "$gen" -F "$t/app.ap_" ${extra:+--extra-packages "$extra"}
# copy R.java only where it changed, so that a rebuild does not recompile everything
(cd "$gen" && find . -name R.java) | while read -r f; do
    cmp -s "$gen/$f" "$t/generated-sources/r/$f" || { mkdir -p "$(dirname "$t/generated-sources/r/$f")"; cp "$gen/$f" "$t/generated-sources/r/$f"; }
done
