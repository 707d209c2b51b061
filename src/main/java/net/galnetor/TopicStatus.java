/*
 * Subscription states for a Topic, declared as four lowercase constants.
 */
package net.galnetor;

public enum TopicStatus {
    to_be_added, added, to_be_removed, removed
}
