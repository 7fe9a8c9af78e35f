/*
 * Holds the list of collected entries. Each DataBean mixes article fields, survey fields and
 * common fields, so an entry typically fills only the fields of its kind and the rest stay null.
 * Unlike the other fields, Type and Select have setters.
 */
package bean;

import java.util.List;

// Answer to the collection lists call.
public class CollectionBean1 {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String ExId;
        /**
         * CreatTimes, Money, Point, PartakeCount and TotalCount are strings, so counts and amounts
         * need parsing before any arithmetic.
         */
        private String CreatTimes;
        private String ArticletClass;
        private String ArticleName;
        private String WriterName;
        private String Money;
        /**
         * IsPraise is a string flag, not a boolean, so callers compare its text.
         */
        private String IsPraise;
        private String Account;
        private String ImageUrl;
        private String ExamineClass;
        private String ExamineName;
        private String Point;
        private String PartakeCount;
        private String TotalCount;
        private String Type;
        /**
         * Select defaults to false in every new entry until setSelect is called.
         */
        private boolean Select;

        public String getExId() {
            return ExId;
        }

        public String getCreatTimes() {
            return CreatTimes;
        }

        public String getArticletClass() {
            return ArticletClass;
        }

        public String getArticleName() {
            return ArticleName;
        }

        public String getWriterName() {
            return WriterName;
        }

        public String getMoney() {
            return Money;
        }

        public String getIsPraise() {
            return IsPraise;
        }

        public String getAccount() {
            return Account;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getExamineClass() {
            return ExamineClass;
        }

        public String getExamineName() {
            return ExamineName;
        }

        public String getPoint() {
            return Point;
        }

        public String getPartakeCount() {
            return PartakeCount;
        }

        public String getTotalCount() {
            return TotalCount;
        }

        public String getType() {
            return Type;
        }

        /**
         * Type can be rewritten after parsing, so code reading it later may see a value that did
         * not come from the answer.
         */
        public void setType(String Type) {
            this.Type = Type;
        }

        public boolean isSelect() {
            return Select;
        }

        /**
         * Only the Select flag changes here, and the entry itself stays in its list.
         */
        public void setSelect(boolean Select) {
            this.Select = Select;
        }
    }
}
