/*
 * Three enums hold the reserved category, action and label strings. Categories and actions each
 * have a lookup that checks a string against every value with an exact equals. ReserveLabelValue
 * has no such lookup.
 */
package net.galnetor;

/**
 * Values the SDK sends for its own events. App events may not use a reserved category or action.
 */
class EventKeys {

    enum ReserveCatValue {
        SCREEN_CAT("screen"),
        /**
         * The text "exception" is also an action value and a label value, so one string can be
         * reserved in more than one list.
         */
        EXCEPTION_CAT("exception"),
        SYSTEM_CAT("system"),
        TOPIC_CAT("topic"),
        REGISTER("sign_up"),
        LOGIN("login"),
        ADD_TO_CART("add_to_cart"),
        REMOVE_FROM_CART("remove_from_cart"),
        CHECKOUT_PROCESS("checkout_progress"),
        PAYMENT_CAT("payment"),
        ADD_TO_WISHLIST("add_to_wishlist"),
        TOTURIAL_COMPLETE("tutorial_complete"),
        SHARE("share"),
        UNLOCK_ACHIEVEMENT("unlock_achievement"),
        ACHIEVE_LEVEL("level_up"),
        SEARCH("search"),
        VIEW_ITEM("view_item"),
        VIEW_ITEMS("view_item_list");

        private final String value;

        ReserveCatValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }

        /**
         * Case-sensitive: "Screen" is not reserved. A null category returns false, because equals
         * is called on the stored value.
         */
        static boolean isCategoryReserved(String category) {
            for (ReserveCatValue reserved : values()) {
                if (reserved.value.equals(category)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Actions the SDK sends with its screen, exception and topic events.
     */
    enum ReserveActionValue {
        SCREEN_ACTION("screen_view"),
        EXCEPTION_ACTION("exception"),
        TOPIC_SUB_ACTION("subscribe"),
        TOPIC_UNSUB_ACTION("unsubscribe");

        private final String value;

        ReserveActionValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }

        /**
         * Checks the same way as isCategoryReserved: "subscribe" is reserved, "subscribed" is not.
         */
        static boolean isActionReserved(String action) {
            for (ReserveActionValue reserved : values()) {
                if (reserved.value.equals(action)) {
                    return true;
                }
            }
            return false;
        }
    }

    enum ReserveLabelValue {
        SCREEN_LABEL("screen"),
        EXCEPTION_LABEL("exception"),
        TOPIC_FAILED_LABEL("failed"),
        TOPIC_CANCEL_LABEL("canceled");

        private final String value;

        ReserveLabelValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }
}
