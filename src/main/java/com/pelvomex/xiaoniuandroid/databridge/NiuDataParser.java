/*
 * The fields sit in an insertion-ordered map that always starts with pageIndex, and getData
 * serializes that map with Gson. Attachments are a separate list that getData leaves out. The
 * service code is fixed when the parser is built.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import com.google.gson.Gson;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The fields of one service request. getData gives them as the JSON text that NiuAsyncHttp sends;
 * files added with addAttachmentFile go with the request when the parser itself is sent.
 * Serializable, so search screens can hand a whole request back (extra "CONDITIONS").
 */
public class NiuDataParser implements Serializable {

    /**
     * Fixed when the parser is built and never part of getData's JSON.
     */
    private final int serviceCode;
    /**
     * A LinkedHashMap keeps keys in the order they were set, so the JSON lists pageIndex first.
     * Values must be Serializable for the parser to be passed as an extra.
     */
    private LinkedHashMap<String, Object> data = new LinkedHashMap<String, Object>();
    private ArrayList<NiuFileInfo> attachmentFiles = new ArrayList<NiuFileInfo>();

    public NiuDataParser(int serviceCode) {
        this.serviceCode = serviceCode;
        // Starts with pageIndex present, so even a request with no conditions sends a page.
        buildData();
    }

    /** Back to a fresh request: every condition dropped, the first page asked for. */
    public void buildData() {
        data.clear();
        // Page numbers count from 0; clearing first also drops any attachments' companion fields
        // but not attachmentFiles itself.
        data.put("pageIndex", 0);
    }

    public void setData(String key, Object value) {
        // Setting an existing key overwrites its value and keeps the key's original position.
        data.put(key, value);
    }

    public Object getDataByKey(String key) {
        return data.get(key);
    }

    public String getData() {
        // Gson leaves out null values by default, so a key set to null is absent from the JSON.
        return new Gson().toJson(data);
    }

    public void addAttachmentFile(NiuFileInfo fileInfo) {
        attachmentFiles.add(fileInfo);
    }

    public ArrayList<NiuFileInfo> getAttachmentFiles() {
        return attachmentFiles;
    }
}
