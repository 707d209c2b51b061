/*
 * Immutable pair of a topic name and its TopicStatus. Only the status has a getter; toString
 * prints both.
 */
package net.galnetor;

/**
 * A push topic and where its subscription stands.
 */
public class Topic {
    private final String name;
    private final TopicStatus status;

    public Topic(String name, TopicStatus status) {
        this.name = name;
        this.status = status;
    }

    public TopicStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Topic{name='" + name + "', status=" + status + "}";
    }
}
