# Builds without Gradle, then runs the tests.
set -e
npm ci
cap=node_modules/@capacitor/android/capacitor/src/main
t=target
for a in androidx.{activity:activity:1.8.0,appcompat:appcompat{,-resources}:1.6.1,arch.core:core-runtime:2.2.0,\
coordinatorlayout:coordinatorlayout:1.2.0,core:core:1.12.0,drawerlayout:drawerlayout:1.0.0,fragment:fragment:1.6.2,\
lifecycle:lifecycle-{runtime,viewmodel,viewmodel-savedstate}:2.6.1,savedstate:savedstate:1.2.1,test:monitor:1.8.0,\
vectordrawable:vectordrawable:1.1.0,webkit:webkit:1.12.1}:aar org.apache.cordova:framework:10.1.1:aar \
androidx.{annotation:annotation:1.3.0,collection:collection:1.1.0,arch.core:core-common:2.2.0,lifecycle:lifecycle-common:2.6.1} \
org.jetbrains.kotlin:kotlin-stdlib:1.8.22 org.robolectric:android-all:14-robolectric-10818077; do
    mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=$t
done
for f in $t/*.aar; do unzip -qo $f -d ${f%.aar}; done
for f in $t/*.*.jar $t/*/classes.jar; do unzip -qo $f -d $t/classes; done
sed -i 's/<id /<item type="id" /' $t/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res \
    $(printf -- "-S %s " $t/*/res) -A src/main/assets -A $cap/assets -I $t/android-all-*.jar -F $t/app.apk -J $t \
    --custom-package com.getcapacitor.android --extra-packages $(grep -hoP 'package="\K[^"]*' $t/*/AndroidManifest.xml | paste -sd:)
javac -encoding UTF-8 -d $t/classes -cp "$t/*:$t/classes" $(find $cap/java $t -name '*.java')
mvn test
