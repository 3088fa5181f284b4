#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied into target/aar/{main,test}.
# Unpacks each AAR's classes (test AARs into target/test-classes), then runs Debian's aapt over
# the app's resources and the AARs' resources: it writes R for the app and for every AAR package,
# and target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target="$PWD/target"
unpacked="$target/aar/unpacked"
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for kind in main test; do
    classes="$target/classes"
    [ "$kind" = test ] && classes="$target/test-classes"
    for aar in "$target/aar/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$unpacked/$(basename "$aar" .aar)"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
    done
done

# Resource folders: the app's first, then design, recyclerview-v7 and appcompat-v7, then the rest.
res_args=(-S src/main/res)
packages=()
for name in com.android.support.design com.android.support.recyclerview-v7 com.android.support.appcompat-v7 \
        $(ls "$target/aar/main" | sed 's/\.aar$//'); do
    dir="$unpacked/$name"
    case " ${seen:-} " in *" $name "*) continue ;; esac
    seen="${seen:-} $name"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --custom-package dev.developer.mahakalstatusandringtone \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
EOF
