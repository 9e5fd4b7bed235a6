#!/usr/bin/env bash
# Run by Maven (pom.xml) once the AARs lie copied in target/aar and target/test-aar: puts their
# classes on the class paths, links their res/ with the app's through Debian's aapt, writes an R
# class for each AAR package, and tells Robolectric where the resource package lies.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
out=target/generated-sources/aapt
mkdir -p target/classes target/test-classes/com/android/tools "$out"

for aar in target/aar/*.aar target/test-aar/*.aar; do
    rm -rf "${aar%.aar}"
    unzip -qo "$aar" -d "${aar%.aar}"
done
# aapt v1 knows ids declared as <item type="id">, not the newer <id> tag.
sed -i 's#<id name=#<item type="id" name=#' target/aar/*/res/values/*.xml

res=()
packages=()
for dir in target/aar/*/; do
    dir=${dir%/}
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)
        # The committed androidx/recyclerview/R.java stays that package's R.
        [ "$package" = androidx.recyclerview ] || packages+=("$package")
    fi
done
for dir in target/test-aar/*/; do
    dir=${dir%/}
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/test-classes
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -m -J "$out" --extra-packages "$extra" -F target/app.ap_
# The committed R.java holds the ids the app's code uses; aapt's own copy must not replace it.
rm -f "$out/telmelix/net/temperature/R.java"

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/target/app.ap_
android_custom_package=telmelix.net.temperature
PROPS
