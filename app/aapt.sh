#!/usr/bin/env bash
# Links the app's resources with Debian's aapt 1 against the libraries' res (unpacked by
# ../libs/unpack.sh): R for com.dongnan.novel and for each library package that reads its own R,
# target/resources.ap_ for Robolectric, and the test_config that points Robolectric at it.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$app"); out="$app/target"
aars="$root/libs/target/aar"
res=(); pkgs=()
for d in "$aars"/*/; do
  case "$(basename "$d")" in monitor-*|core-1.5.0) continue;; esac
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
# aapt 1 refuses non-ASCII asset names (the code opens extraData/<category>.json with Chinese
# category names), so the assets go into the package with zip instead of aapt's -A.
# Python's zipfile marks those names as UTF-8 (flag 0x800), which the asset manager needs to open them.
[ -d "$root/src/main/assets" ] && python3 - "$out/resources.ap_" "$root/src/main" <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a") as z:
    for d, _, files in os.walk(os.path.join(sys.argv[2], "assets")):
        for f in sorted(files):
            p = os.path.join(d, f)
            z.write(p, os.path.relpath(p, sys.argv[2]))
PY
# core 1.8 reads android:lStar, which API 29's framework lacks: it reads the app's lStar instead.
f="$out/generated-sources/r/androidx/core/R.java"
grep -q 'ColorStateListItem_android_lStar' "$f" || \
  sed -i -E 's/^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/' "$f"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.dongnan.novel
CFG
