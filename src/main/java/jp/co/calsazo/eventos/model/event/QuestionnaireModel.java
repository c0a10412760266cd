/*
 * Holds a questionnaire's content as plain public fields and checks whether it can be shown.
 * contents lists pages, each with a Base header and a list of Layout questions, and each
 * question's Answer carries its options as Item entries. String codes in Base and Layout are
 * turned into enums on demand, with a fallback constant for anything unrecognised. The two Answer
 * API classes hold a submitted answer, one with a single value and one with a list.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.Iterator;
import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class QuestionnaireModel extends ModuleModel {
    private static final String TAG = QuestionnaireModel.class.getSimpleName();

    public QuestionnaireModel () {
        super(Module.MODULE_ID_QUESTIONNAIRE);
    }

    public QuestionnaireModel (int contentId) {
        super(Module.MODULE_ID_QUESTIONNAIRE, contentId);
    }

    public enum NumberType {
        None,
        Number,
        Question,
        Unknown,
    }

    public enum answerMethodType {
        text,
        singleText,
        radio,
        check,
        unknown,
    }

    public List<Item> items;
    public int content_id;
    public List<Contents> contents;
    public class Item {
        public String answer_key;
        public String text;
    }

    /**
     * True only if contents is non-empty, every content has a non-empty layout list, and every
     * layout's answer_method maps to a constant other than unknown; a null answer_method, a
     * misspelled or wrong-case code, or the literal "unknown" all make the result false.
     */
    public boolean isQuestionnaire() {
        if(contents == null)
            return false;
        if(contents.size() <= 0)
            return false;
        for(Contents content : contents){
            if(content.layout != null){
                if(content.layout.size() > 0){
                    for(Layout layout : content.layout){
                        if(layout.getAnswerMethodType() == answerMethodType.unknown){
                            return false;
                        }
                    }
                }else{
                    return false;
                }
            }else{
                return false;
            }
        }
        return true;
    }
    public class QuestionnaireContentsRoot {
        public Contents items;
    }

    public class Contents {
        public Base base;
        public List<Layout> layout;
    }

    public class Base {
        public String title;
        public String description;
        public String end_image;
        public String end_text;
        public ImageObject top_image;
        public String visible_start_date;
        public String visible_end_date;
        public String over_visible_period_message;
        public String number_type;
        public Boolean once;
        public Boolean enable_visible_period;
        public Boolean enable_end_banner;

        /**
         * Enum valueOf is exact and case-sensitive: a null number_type throws NullPointerException
         * and a non-matching one throws IllegalArgumentException, and both are caught so the
         * result falls back to Unknown.
         */
        public NumberType getNumberType() {
            try {
                return NumberType.valueOf(number_type);
            } catch (Exception e) {
            }
            return NumberType.Unknown;
        }
    }

    public class Layout {
        public String title;
        public String description;
        public String answer_method;
        public boolean required;
        public String questionnaire_key;
        public Answer answer;

        /**
         * Same fallback as getNumberType: a null or unmatched answer_method yields unknown, which
         * isQuestionnaire treats as invalid.
         */
        public answerMethodType getAnswerMethodType() {
            try {
                return answerMethodType.valueOf(answer_method);
            } catch (Exception e) {
            }
            return answerMethodType.unknown;
        }

    }

    public class Answer {
        public String placeholder;
        public boolean input_possible;
        public List<Item> items;
    }

    public class AnswerApiModel {
        public String additional_text;
        public String questionnaire_key;
        public String value;
        public String answer_method;
    }

    /**
     * Differs from AnswerApiModel only in that value holds a list of strings instead of one.
     */
    public class AnswerApiCheckModel {
        public String additional_text;
        public String questionnaire_key;
        public List<String> value;
        public String answer_method;
    }
}
