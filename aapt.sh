#!/bin/sh
# Packages the manifest and resources into target/app.apk with aapt, at the ids that R.java names.
# Arguments: the android-all jar (the framework), the androidx.test:monitor AAR (its classes go on the test class path).
set -e
mkdir -p target/public/values target/monitor
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ { if (type == "style") gsub("_", ".", $4); sub(";", "", $6)
    print "  <public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/branelia/android/translate/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay -I "$1" -F target/app.apk
cd target/monitor && jar xf "$2" classes.jar
