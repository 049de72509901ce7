/*
 * Holds one queued message's routing, delivery, timing and result data as twenty-five fields, each
 * with a getter and a setter that store values unchanged. Nothing here sends, retries or expires a
 * message: counters such as retryCount and deliveries change only when a caller sets them. Every
 * field is boxed, a String or a Calendar, so every value reads null until set. The class is marked
 * Serializable.
 */
package app.model;

import java.io.Serializable;
import java.util.Calendar;

public class QueueRecord implements Serializable {
    /**
     * scoreLow and scoreHigh are set separately, and nothing keeps scoreLow at or below scoreHigh.
     */
    private Double scoreLow;
    private Double scoreHigh;
    private String formatHint;
    private Long recordId;
    private String caption;
    /**
     * createdOn keeps the Calendar reference passed to setCreatedOn, so changing that Calendar
     * afterwards changes this record too. startedAt and expiresAt are Long values, so they are
     * copied in.
     */
    private Calendar createdOn;
    /**
     * retryCount and deliveries begin null rather than 0. An expression such as getRetryCount() +
     * 1 throws NullPointerException until the counter has been set once.
     */
    private Long retryCount;
    private String lastError;
    private Long startedAt;
    private String resultCode;
    /**
     * timeoutMs is held on its own; nothing here compares it with startedAt or expiresAt.
     */
    private Long timeoutMs;

    /**
     * payload and headers are plain strings. The separate encoding and contentType fields describe
     * them only as stored text and are never applied here.
     */
    private String payload;
    private Long batchSize;
    private String queueName;
    private String encoding;
    private Long priority;
    private String routingKey;
    private Long expiresAt;
    private String replyTo;
    private Long deliveries;
    private String headers;
    private String correlationId;
    /**
     * durable is a Boolean that throws NullPointerException when unboxed to boolean before being
     * set.
     */
    private Boolean durable;
    private String contentType;
    private String exchangeName;

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public void setRetryCount(Long retryCount) {
        this.retryCount = retryCount;
    }

    public void setLastError(String lastError) {
        this.lastError = lastError;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDeliveries(Long deliveries) {
        this.deliveries = deliveries;
    }


    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setDurable(Boolean durable) {
        this.durable = durable;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setBatchSize(Long batchSize) {
        this.batchSize = batchSize;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public void setTimeoutMs(Long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setScoreLow(Double scoreLow) {
        this.scoreLow = scoreLow;
    }

    public void setScoreHigh(Double scoreHigh) {
        this.scoreHigh = scoreHigh;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }

    public void setFormatHint(String formatHint) {
        this.formatHint = formatHint;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Calendar getCreatedOn() {
        return createdOn;
    }

    public Long getStartedAt() {
        return startedAt;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public Long getRetryCount() {
        return retryCount;
    }

    public String getLastError() {
        return lastError;
    }

    public String getCaption() {
        return caption;
    }

    public Long getDeliveries() {
        return deliveries;
    }

    public String getHeaders() {
        return headers;
    }

    public Boolean getDurable() {
        return durable;
    }

    public String getEncoding() {
        return encoding;
    }

    public Long getBatchSize() {
        return batchSize;
    }

    public String getQueueName() {
        return queueName;
    }

    public Long getTimeoutMs() {
        return timeoutMs;
    }

    public String getPayload() {
        return payload;
    }

    public Double getScoreLow() {
        return scoreLow;
    }

    public Double getScoreHigh() {
        return scoreHigh;
    }

    public Long getPriority() {
        return priority;
    }

    public String getRoutingKey() {
        return routingKey;
    }

    public String getFormatHint() {
        return formatHint;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public Long getRecordId() {
        return recordId;
    }

    /**
     * Like every other setter in the class, this stores the reference as given, with no copy and
     * no null check.
     */
    public void setCreatedOn(Calendar createdOn) {
        this.createdOn = createdOn;
    }
}
