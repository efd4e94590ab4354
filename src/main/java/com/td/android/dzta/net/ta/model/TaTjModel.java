package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Reply of recommend: the proposal record (read for its recommend_type and recommend_reason) and
 * the recommend types, {name, label} options like the reply types.
 */
public class TaTjModel extends DataModel<JbInfoModel.DataDTO> {

    private List<RecommendTypeListDTO> recommend_type_list;

    public List<RecommendTypeListDTO> getRecommend_type_list() {
        return recommend_type_list;
    }

    public void setRecommend_type_list(List<RecommendTypeListDTO> recommend_type_list) {
        this.recommend_type_list = recommend_type_list;
    }

    public static class RecommendTypeListDTO extends ReplyInfoModel.ReplyTypeDTO {
    }
}
