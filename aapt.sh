# Packages src/main/res with aapt, at the ids that R.java gives.
set -e
mkdir -p target/ids/values
awk -F '[ =;]+' 'BEGIN {print "<resources>"} / class / {type = $6} / int / {print "<public type=\"" type "\" name=\"" $5 "\" id=\"" $6 "\"/>"} END {print "</resources>"}' \
  src/main/java/com/melnenix/hydrology/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I "$1" -F target/resources.ap_
