#!/usr/bin/env python3
"""Writes src/main/assets: area pickers (province.json, provincewithoutall.json: JsonBean list, districts
"code|name"), area.json (AddressApi: NetLocationListModel) and the two enterprise menus (AppMenuVoListListModel)."""
import json, os
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
A = os.path.join(root, "src/main/assets")
os.makedirs(A, exist_ok=True)
AREAS = [("110000", "北京市", [("110100", "北京市", [("110101", "东城区"), ("110102", "西城区"), ("110105", "朝阳区")])]),
         ("310000", "上海市", [("310100", "上海市", [("310101", "黄浦区"), ("310104", "徐汇区"), ("310115", "浦东新区")])]),
         ("320000", "江苏省", [("320100", "南京市", [("320102", "玄武区"), ("320104", "秦淮区")]),
                              ("320500", "苏州市", [("320505", "虎丘区"), ("320506", "吴中区")])]),
         ("440000", "广东省", [("440100", "广州市", [("440103", "荔湾区"), ("440104", "越秀区")]),
                              ("440300", "深圳市", [("440303", "罗湖区"), ("440304", "福田区")])])]
def dump(name, obj):
    with open(os.path.join(A, name), "w", encoding="utf-8") as f:
        json.dump(obj, f, ensure_ascii=False, indent=1)
def picker(all_):
    out = []
    for pc, pn, cities in AREAS:
        cs = [{"name": cn, "area": (["|全部"] if all_ else []) + ["%s|%s" % a for a in ds]} for cc, cn, ds in cities]
        out.append({"name": pn, "city": ([{"name": "全部", "area": ["|全部"]}] if all_ else []) + cs})
    return ([{"name": "全部", "city": [{"name": "全部", "area": ["|全部"]}]}] if all_ else []) + out
dump("province.json", picker(True))
dump("provincewithoutall.json", picker(False))
data = []
for pc, pn, cities in AREAS:
    data.append({"id": pc, "code": pc, "name": pn, "level": "1", "provinceId": pc, "provinceName": pn})
    for cc, cn, ds in cities:
        data.append({"id": cc, "code": cc, "name": cn, "level": "2", "provinceId": pc, "provinceName": pn, "cityId": cc, "cityName": cn})
        for dc, dn in ds:
            data.append({"id": dc, "code": dc, "name": dn, "level": "3", "provinceId": pc, "provinceName": pn,
                         "cityId": cc, "cityName": cn, "areaId": dc, "areaName": dn})
dump("area.json", {"code": 0, "msg": "", "data": data})
def menu(groups):
    return {"code": 0, "msg": "", "data": [{"id": g, "name": g, "target": "", "childList": [
        {"id": t, "name": n, "target": t, "childList": []} for t, n in items]} for g, items in groups]}
dump("index_management_menu.json", menu([
    ("监测预警", [("201", "项目分布"), ("202", "环境预警"), ("203", "机械预警"), ("204", "人员分布")]),
    ("统计分析", [("205", "统计分析"), ("206", "效能分析"), ("207", "数据监管"), ("208", "劳务统计"), ("212", "考勤排名"), ("213", "实名监测")]),
    ("质量安全", [("209", "质量监测"), ("210", "安全监测"), ("211", "文明监测"), ("229", "疫情防控")]),
    ("业务管理", [("214", "任务书管理"), ("215", "合同管理"), ("216", "签证审核"), ("217", "土方审批"), ("222", "项目进度"), ("223", "文件预警"), ("224", "合同预警")]),
    ("督查督办", [("218", "纪律监察"), ("219", "行政督办"), ("220", "技术巡查"), ("221", "编研法务")]),
    ("跟踪管理", [("225", "检测跟踪"), ("226", "审计跟踪"), ("227", "重点中心跟踪"), ("228", "综合跟踪")])]))
dump("index_workbench_menu.json", menu([
    ("常用功能", [("101", "履职效能"), ("102", "项目人员库"), ("103", "班组管理")]),
    ("项目部", [("301", "项目部质量"), ("302", "项目部安全"), ("303", "项目部文明")]),
    ("监理部", [("304", "监理部质量"), ("305", "监理部安全"), ("306", "监理部文明")]),
    ("跟踪管理", [("307", "检测跟踪"), ("308", "审计跟踪"), ("309", "重点跟踪"), ("310", "综合跟踪")])]))
