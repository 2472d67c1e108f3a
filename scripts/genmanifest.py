#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml: the application, both launchers, the push receiver and
service, and every Activity subclass found in src/main/java and stubs/."""
import os, re
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
sup, full = {}, {}
for base in ("src/main/java", "stubs"):
    for d, _, fs in os.walk(base):
        for f in fs:
            if not f.endswith(".java") or "_ViewBinding" in f:
                continue
            t = open(os.path.join(d, f), encoding="utf-8").read()
            pkg = re.search(r"^package\s+([\w.]+);", t, re.M)
            m = re.search(r"^public\s+(?:abstract\s+)?class\s+(\w+)(?:<[^>]*>)?\s+extends\s+([\w.]+)", t, re.M)
            if pkg and m and m.group(1) == f[:-5]:
                fq = pkg.group(1) + "." + m.group(1)
                sup[fq] = m.group(2).split(".")[-1]
                full[fq] = "abstract class" in m.group(0)
roots = {"Activity", "AppCompatActivity", "FragmentActivity", "ComponentActivity"}
names = {}
for fq in sup:
    names.setdefault(fq.split(".")[-1], []).append(fq)
def is_activity(fq, seen=()):
    s = sup.get(fq)
    if s is None or fq in seen:
        return False
    if s in roots:
        return True
    return any(is_activity(c, seen + (fq,)) for c in names.get(s, []))
acts = sorted(fq for fq in sup if is_activity(fq) and not full[fq])
P = "com.torremex.hccraftsman"
launchers = {P + ".emp.empactivity.WelcomeActivity": "汇成工匠企业版", P + ".activity.SplashActivity": "汇成工匠"}
out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
       '    package="%s">' % P,
       '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34" />']
for p in ("INTERNET", "ACCESS_NETWORK_STATE", "CAMERA", "ACCESS_COARSE_LOCATION", "ACCESS_FINE_LOCATION",
          "READ_PHONE_STATE", "RECORD_AUDIO", "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "CALL_PHONE",
          "REQUEST_INSTALL_PACKAGES"):
    out.append('    <uses-permission android:name="android.permission.%s" />' % p)
out += ['    <application', '        android:name=".LastHcgjApplication"', '        android:allowBackup="false"',
        '        android:icon="@mipmap/ic_launcher"', '        android:label="@string/app_name"',
        '        android:theme="@style/AppTheme">']
for a in acts:
    if a in launchers:
        out += ['        <activity android:name="%s" android:label="%s" android:exported="true">' % (a, launchers[a]),
                '            <intent-filter>', '                <action android:name="android.intent.action.MAIN" />',
                '                <category android:name="android.intent.category.LAUNCHER" />',
                '            </intent-filter>', '        </activity>']
    else:
        out.append('        <activity android:name="%s" />' % a)
out += ['        <receiver android:name="%s.jpush.MyReceiver" android:exported="false">' % P,
        '            <intent-filter>']
for a in ("REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED", "CONNECTION"):
    out.append('                <action android:name="cn.jpush.android.intent.%s" />' % a)
out += ['                <category android:name="%s" />' % P, '            </intent-filter>', '        </receiver>',
        '        <service android:name="%s.jpush.PushService" android:exported="false" android:process=":pushcore">' % P,
        '            <intent-filter>', '                <action android:name="cn.jiguang.user.service.action" />',
        '            </intent-filter>', '        </service>', '    </application>', '</manifest>', '']
open("src/main/AndroidManifest.xml", "w").write("\n".join(out))
print(len(acts), "activities")
