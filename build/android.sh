#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by maven-antrun-plugin from the project root):
#   unpack              unzip each AAR that copy-dependencies put under target/aar and target/aar-test
#   resources FRAMEWORK put the AARs' classes on the class paths, make R with aapt v1 and the resource APK
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

unpack() {
    for dir in "$T"/aar/* "$T"/aar-test/*; do
        [ -d "$dir" ] || continue
        (cd "$dir" && unzip -qo ./*.aar)
    done
}

# aapt v1 (Android 10) does not read some newer resource forms of the AARs
fix_res() {
    local res=$1
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
}

classes_into() {
    local dir=$1 out=$2 jar
    jar="$dir/classes.jar"
    [ -f "$dir/classes-androidx.jar" ] && jar="$dir/classes-androidx.jar"
    mkdir -p "$out"
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$out"
    for lib in "$dir"/libs/*.jar; do
        [ -f "$lib" ] && unzip -qqo "$lib" -x 'META-INF/*' -d "$out"
    done
    return 0
}

resources() {
    local framework=$1 packages=() res_args=()
    rm -rf "$T/aapt" "$T/generated-sources/r"
    mkdir -p "$T/aapt/assets" "$T/generated-sources/r"

    for dir in "$T"/aar/*; do
        classes_into "$dir" "$T/classes"
        if [ -d "$dir/res" ]; then
            fix_res "$dir/res"
            res_args+=(-S "$dir/res")
        fi
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/aapt/assets/"
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
    for dir in "$T"/aar-test/*; do
        [ -d "$T/aar/$(basename "$dir")" ] || classes_into "$dir" "$T/test-classes"
    done

    # the app's resources; aapt v1 knows no navigation folder, so the graphs go to xml/
    cp -r src/main/res "$T/aapt/res"
    if [ -d "$T/aapt/res/navigation" ]; then
        mkdir -p "$T/aapt/res/xml"
        mv "$T/aapt/res/navigation/"* "$T/aapt/res/xml/"
        rmdir "$T/aapt/res/navigation"
    fi
    find "$T/aapt/res" -name '*.xml' -exec sed -i -e 's/@navigation\//@xml\//g' {} +
    find "$T/aapt/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    [ -d src/main/assets ] && cp -r src/main/assets/. "$T/aapt/assets/"

    local extra
    extra=$(IFS=:; echo "${packages[*]}")
    aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M src/main/AndroidManifest.xml -I "$framework" \
        -A "$T/aapt/assets" -S "$T/aapt/res" "${res_args[@]}" \
        --extra-packages "$extra" \
        -J "$T/generated-sources/r" -F "$T/app.ap_"

    # R.navigation.X for each navigation graph, which aapt made as R.xml.X
    local r="$T/generated-sources/r/co/rensaren/cinder/R.java" nav=""
    for f in src/main/res/navigation/*.xml; do
        [ -f "$f" ] || continue
        n=$(basename "$f" .xml)
        nav+="        public static final int $n = R.xml.$n;"$'\n'
    done
    if [ -n "$nav" ]; then
        sed -i '$ d' "$r"
        printf '    public static final class navigation {\n%s    }\n}\n' "$nav" >> "$r"
    fi
}

case "$1" in
    unpack) unpack ;;
    resources) resources "$2" ;;
    *) echo "usage: $0 unpack | resources FRAMEWORK_APK" >&2; exit 2 ;;
esac
