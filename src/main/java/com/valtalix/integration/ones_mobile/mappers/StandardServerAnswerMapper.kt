package com.valtalix.integration.ones_mobile.mappers

import com.google.gson.Gson

class StandardServerAnswerMapper {

    /**
     * Fills a new T from the JSON object's keys of the same names; keys that are absent leave the
     * defaults. Text that is not a JSON object throws (JsonSyntaxException).
     */
    inline fun <reified T> toModel(strJson: String): T {
        return Gson().fromJson(strJson, T::class.java)
    }
}
