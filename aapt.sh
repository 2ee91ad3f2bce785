#!/bin/bash
# Links src/main/res into target/resources.ap_ at the ids that R.java holds, and points Robolectric at it.
set -e
repo=$1 t=$PWD/target
mkdir -p $t/ids/values $t/test-classes/com/android/tools
# public.xml from R.java's fields; a style's dots stand as underscores in its field
awk '/class [a-z]+ /{type=$5} /public static int/{name=$4; if (type=="style") gsub("_", ".", name);
  printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, substr($6, 1, 10)}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/taldanix/erp/mobile/R.java > $t/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $t/ids --auto-add-overlay \
  -I $repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.taldanix.erp.mobile\n' \
  $t/resources.ap_ $PWD/src/main/AndroidManifest.xml > $t/test-classes/com/android/tools/test_config.properties
# robolectric brings androidx.test:monitor as an AAR, whose classes Maven leaves off the class path
cd $t/test-classes && jar xf $repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && jar xf classes.jar && rm classes.jar
