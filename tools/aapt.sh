#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths, and makes the R
# classes and the resource table (resources.ap_) with Debian's aapt from src/main/res and the
# AARs' res. Usage: tools/aapt.sh <target dir> <generated R dir>
set -euo pipefail
target=$1
rdir=$2
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of AARs, $2: where their classes go
    mkdir -p "$2" "$target/aar"
    for aar in "$target/aars/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar/$(basename "$aar" .aar)"
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
        if [ -d "$dir/res" ]; then
            # aapt v1 rejects some newer forms in the AARs' values.
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' \
                -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
        fi
    done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

res_args=(-S src/main/res)
packages=com.gallelio
for dir in "$target"/aar/*/; do
    [ -d "$dir/res" ] || continue
    res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx.cardview's R is committed in src/main/java; a second one would clash.
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
        packages="$packages:$package"
    fi
done

rm -rf "$rdir"
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
    -J "$rdir" -F "$target/resources.ap_" --extra-packages "$packages"
