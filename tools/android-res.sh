#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied
# every AAR to target/aar/main/ (compile+runtime scope) and target/aar/test/ (test scope).
#   0. unzip each X.aar to X/
#   1. classes.jar (+ libs/*.jar) of each main AAR -> target/classes, of each test AAR -> target/test-classes
#      (Maven puts no AAR on a class path; target/classes and target/test-classes always are on it)
#   2. aapt2 (Debian package aapt): app res + every AAR's res -> R.java for the app and for each library package,
#      and the compiled resource package target/resources.ap_
#   3. target/test-classes/com/android/tools/test_config.properties for Robolectric
# usage: android-res.sh <project basedir> <java.home> <app package> [<build dir>]
set -euo pipefail
base=$(cd "$1" && pwd); jar="$2/bin/jar"; app_pkg="$3"
t="${4:-$base/target}"
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt2=${AAPT2:-aapt2}
command -v "$aapt2" >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

# 0+1. unzip AARs; library classes onto the class paths
x() { # <zip> <dest dir>: unzip is much faster than one JVM per jar, jar is the fallback
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$jar" xf "$1"); fi
}
unpack_classes() { # <aar dir> <dest>
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    rm -rf "${a%.aar}" && x "$a" "${a%.aar}"
  done
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then x "$j" "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_classes "$t/aar/main" "$t/classes"
if [ -d "$t/aar/test" ]; then unpack_classes "$t/aar/test" "$t/test-classes"; fi

# 2. resources: aapt2 compile each res dir, then link; -R = overlay, the last one wins, so the app's res go last
fl="$t/aapt2"; gen="$t/generated-sources/r"
rm -rf "$fl" "$gen" && mkdir -p "$fl" "$gen"
overlays=(); pkgs=()
for d in "$t"/aar/main/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] || continue
  n=$(basename "$d")
  # framework-res.apk is API 29: drop resource dirs for API 30+ (e.g. core-splashscreen's values-v31,
  # which set android:windowSplashScreen*); at run time those configurations fall back to the defaults
  find "${d}res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  "$aapt2" compile --dir "${d}res" -o "$fl/$n.zip"
  overlays+=(-R "$fl/$n.zip")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done
"$aapt2" compile --dir "$base/src/main/res" -o "$fl/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | { grep -vx "$app_pkg" || true; } | paste -sd: -)
"$aapt2" link -o "$t/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --java "$gen" --extra-packages "$extra" \
  --stable-ids "$base/src/main/stable-ids.txt" \
  "${overlays[@]}" -R "$fl/app.zip"

# 3. tell Robolectric where the manifest and the linked resources are (binary resources mode)
cfg="$t/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-res.sh: linked app res + ${#pkgs[@]} AAR res dirs; R for $app_pkg and $extra"
