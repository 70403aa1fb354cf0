#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars into target/aar/<name>, makes its res readable by
# Debian's aapt 1, and joins the classes into target/aars.jar (tests: target/testaars.jar).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar classes-main classes-test && mkdir -p aar classes-main classes-test
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "aar/$name" && (cd "aar/$name" && unzip -qo "../../$f")
  case "$name" in monitor-*|core-1.5.0) dest=classes-test;; *) dest=classes-main;; esac
  case "$name" in refresh-*)
    java -cp "$(cat jetifier.cp)" ../Jetify.java "aar/$name/classes.jar" "aar/$name/classes-androidx.jar"
    mv "aar/$name/classes-androidx.jar" "aar/$name/classes.jar";;
  esac
  for j in "aar/$name/classes.jar" aar/$name/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && unzip -qqo "../$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF')
  done
  if [ -d "aar/$name/res" ]; then
    # aapt 1 knows <item type="id">, not <id>, and API 29's framework has no android:lStar.
    find "aar/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' {} +
  fi
done
rm -f aars.jar testaars.jar
(cd classes-main && jar cf ../aars.jar .)
(cd classes-test && jar cf ../testaars.jar .)
