#!/usr/bin/env bash
# Android side of the Maven build (generate-sources), run by exec-maven-plugin:
#  - unpacks each AAR Maven resolved: its classes.jar (and libs/*.jar) into target/classes
#    (test-only AARs into target/test-classes), its res/ rewritten for Debian's aapt v1;
#  - compiles src/main/res with the AARs' res into target/resources.ap_ (app res first), with the
#    ids that res/values/public.xml pins, and generates the libraries' R classes with the merged ids
#    (the app's own R is the checked-in src/main/java/com/tordatix/coin/R.java);
#  - writes Robolectric's test_config.properties.
# Usage: android-res.sh BASEDIR MAIN_AARS TEST_AARS   (AAR lists ':'-separated, in resolution order)
set -euo pipefail
base=$1; main_aars=$2; test_aars=${3:-}
target=$base/target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# Rewrites that aapt v1 needs on newer AAR resources.
fix_res() {
    local res=$1
    rm -rf "$res"/*-v3?
    find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#android:lStar=#app:android_lStar=#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item name="\1" type="fraction">\2%</item>#g'
    # no format on android: attrs inside declare-styleable
    find "$res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    if [ -d "$res/layout" ]; then
        find "$res"/layout* -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    # an android_lStar reference needs the app namespace declared in that file
    { grep -rl 'app:android_lStar' "$res" || true; } | while read -r f; do
        grep -q 'xmlns:app=' "$f" || sed -i -E '0,/xmlns:android="[^"]*"/s##& xmlns:app="http://schemas.android.com/apk/res-auto"#' "$f"
    done
}

# unpack AAR DEST_CLASSES: classes once per AAR (stamp), prints nothing
unpack() {
    local aar=$1 dest=$2 dir
    dir=$aars/$(basename "$aar" .aar)
    if [ ! -f "$dir/.stamp" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then fix_res "$dir/res"; fi
        touch "$dir/.stamp"
    fi
    if [ ! -f "$dir/.classes-$(basename "$dest")" ]; then
        for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
        done
        touch "$dir/.classes-$(basename "$dest")"
    fi
}

res_args=(-S "$base/src/main/res")
packages=()
IFS=':' read -r -a main_list <<< "$main_aars"
for aar in "${main_list[@]}"; do
    [ -n "$aar" ] || continue
    unpack "$aar" "$target/classes"
    dir=$aars/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
IFS=':' read -r -a test_list <<< "$test_aars"
for aar in "${test_list[@]}"; do
    [ -n "$aar" ] || continue
    case ":$main_aars:" in *":$aar:"*) continue ;; esac
    unpack "$aar" "$target/test-classes"
done

assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
# the app's R is the checked-in one
rm -f "$target/generated-sources/r/com/tordatix/coin/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.tordatix.coin
EOF
