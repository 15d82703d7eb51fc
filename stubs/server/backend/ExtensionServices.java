package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 4080: the extension fields (扩展字段) a company adds to a document type — orders 1133000,
 * settlement orders 1133280, entrust orders 1133281. A company's own fields come first; the
 * platform's fields (companyID "") apply to every company. The platform's set holds one optional
 * field of each kind the forms show.
 */
public final class ExtensionServices {

    private ExtensionServices() {
    }

    public static void install() {
        Backend.register(4080, ExtensionServices::fields);
    }

    static Reply fields(Call call) {
        List<JsonObject> table = call.store().table("expansionFields");
        if (table.isEmpty()) {
            seed(call.store(), table);
        }
        String documentType = call.text("documentType");
        String companyID = call.text("companyID");
        JsonArray fields = new JsonArray();
        for (String owner : new String[] {companyID, ""}) {
            for (JsonObject f : table) {
                if (f.get("documentType").getAsString().equals(documentType) && f.get("companyID").getAsString().equals(owner)) {
                    fields.add(f);
                }
            }
        }
        return Reply.ok(Reply.obj("arrExpansionFieldInfo", fields));
    }

    private static void seed(Store store, List<JsonObject> table) {
        String[][] fields = {
                {"备注说明", "2521000"}, {"托盘数", "2521001"}, {"货值(元)", "2521002"}, {"约定日期", "2521003"},
                {"约定时间", "2521004"}, {"包装方式", "2521005"}, {"附件照片", "2521006"}, {"特殊要求", "2521007"}};
        for (String documentType : new String[] {"1133000", "1133280", "1133281"}) {
            for (String[] f : fields) {
                JsonObject field = Reply.obj("expansionFieldID", store.newId(), "fieldName", f[0],
                        "fieldType", Integer.parseInt(f[1]), "isEmpty", 0, "documentType", documentType, "companyID", "");
                JsonArray options = new JsonArray();
                if (f[1].equals("2521005")) {
                    for (String v : new String[] {"纸箱", "木箱", "散装"}) {
                        options.add(Reply.obj("fieldEnumID", store.newId(), "fieldEnumValue", v));
                    }
                } else if (f[1].equals("2521007")) {
                    for (String v : new String[] {"防潮", "防震", "冷藏"}) {
                        options.add(Reply.obj("fieldEnumID", store.newId(), "fieldEnumValue", v));
                    }
                }
                field.add("arrFieldEnumInfo", options);
                table.add(field);
            }
        }
    }
}
