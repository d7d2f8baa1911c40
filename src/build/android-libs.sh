#!/usr/bin/env bash
# Makes the AARs copied into <AAR dir> usable by javac and Robolectric: extracts each classes.jar into the
# classes directory (Maven puts no AAR on a class path), compiles the app's res/ and every AAR's
# res/ into one resource apk, and writes the R class of each library package. The app's own
# R.java in src/main/java stays.
# Usage: android-libs.sh <AAR dir> <framework-res.apk> <build dir> <classes dir>
set -euo pipefail
aars=$1 framework=$2 out=$3 classes=$4
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$classes"
res=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar" classes.jar AndroidManifest.xml res)
    (cd "$classes" && jar xf "$dir/classes.jar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$classes/META-INF"
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    -I "$framework" -F "$out/resources.apk" -m -J "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$gen/com/valmeria/imagegeneratorai/R.java"
