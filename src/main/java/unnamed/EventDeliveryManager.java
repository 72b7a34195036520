/*
 * Keeps one EventQueue per EventType and sends their entries to an HTTP endpoint from a scheduled
 * executor. A DeliveryTask picks the next type and hands itself to that queue's deliver. sendBatch
 * turns a list of entries into one JSON array, deflates it when large enough, and posts it to
 * baseUrl plus a per-type path. The task reschedules itself after every attempt and backs off when
 * interrupted. When nothing can be sent it parks on hasWork until notifyWaiters signals.
 * pendingTypes, guarded by its own monitor, decides which type goes next, and executor must be
 * assigned before the first task runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.Deflater;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.EventQueue.EventType;

public final class EventDeliveryManager {

    public static final int DEFAULT_FLAGS = 0;

    public final Context context;

    public final String baseUrl;

    public final RequestSender httpClient;

    /**
     * lock and hasWork pair the check for deliverable work with the wait. Because of this, a
     * signal from notifyWaiters cannot slip in between the check and the await.
     */
    public final ReentrantLock lock;

    public final Condition hasWork;

    /**
     * FIFO of types still to be sent. Every access is inside synchronized(pendingTypes), which is
     * a monitor separate from lock.
     */
    public final rs<EventType> pendingTypes = new rs<>();

    /**
     * Built in EventType.values() order, so queues[t.ordinal()] is the queue for type t. run and
     * hasDeliverableWork rely on that indexing.
     */
    public final EventQueue[] queues;

    public final DeliveryTransport transport;

    /**
     * Not set by the constructor. run throws if it is still null, while scheduleTask only logs.
     */
    public ScheduledExecutorService executor;

    public EventDeliveryManager(Context context, String baseUrl, RequestSender httpClient) {
        this.lock = new ReentrantLock();
        this.hasWork = this.lock.newCondition();
        this.context = context;
        this.baseUrl = baseUrl;
        this.httpClient = httpClient;
        this.transport = new DeliveryTransport(this);

        // A null baseUrl makes construction fail by throwing, after context, httpClient and
        // transport are already assigned.
        if (baseUrl == null) {
            pa.c("url");
            throw null;
        }
        EventType[] allTypes = EventType.values();
        ArrayList list = new ArrayList(allTypes.length);
        for (EventType t : allTypes) {
            list.add(new EventQueue(this.context, t));
        }
        this.queues = (EventQueue[]) list.toArray(new EventQueue[0]);
    }

    /**
     * 전송 대기 중인 이벤트 타입을 추가한다.
     * (마지막으로 추가된 타입과 같으면 추가하지 않는다.)
     */
    public final void enqueueType(EventType eventType) {
        synchronized (this.pendingTypes) {
            // Only the tail is compared, so duplicates that are not adjacent remain. For example,
            // adding A then A keeps one entry, but A, B, A keeps all three.
            if (this.pendingTypes.isEmpty() || this.pendingTypes.l() != eventType) {
                this.pendingTypes.addLast(eventType);
            }
            Object unit = Unit.INSTANCE;
        }
    }

    public final class DeliveryTask implements Runnable {

        /**
         * Delay used after an interrupted delivery. It starts at 5000 ms, triples on each
         * interruption up to 300000 ms, and resets to 5000 ms once deliver returns normally.
         */
        public final Backoff backoff;

        /**
         * Type chosen by the latest run pass. sendBatch builds its request headers from this
         * value.
         */
        public EventType type;

        public DeliveryTask() {
            Backoff backoff = new Backoff();
            backoff.delayMillis = 5000L;
            this.backoff = backoff;
            this.type = EventType.EVENT;
        }

        /**
         * 이벤트 전송
         */
        public final void sendBatch(ArrayList bin, EventType eventType) throws Exception {
            eventType.getClass();

            Charset charset2 = EventEntry.CHARSET;
            JSONArray jSONArray = new JSONArray();
            Iterator it = bin.iterator();
            // send_ts is the later of the wall clock and this fixed constant, and one value is
            // stamped on every object in the batch.
            long currentTimeMillis = Long.max(System.currentTimeMillis(), 2222222222L);

            while (it.hasNext()) {
                EventEntry next = (EventEntry) it.next();
                // Entries already marked invalid are skipped. A parse failure or an empty JSON
                // object marks the entry invalid and leaves it out of this batch.
                if (!next.invalid) {
                    String str = next.jsonData;
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        if (jSONObject.length() > 0) {
                            jSONObject.put("send_ts", currentTimeMillis);
                            // For a retried entry, every object in its evts array gets nlog_retry
                            // = 1. A missing evts key or a non-array value throws, lands in the
                            // catch and marks the entry invalid.
                            if (next.retry) {
                                Object obj = jSONObject.get("evts");
                                obj.getClass();
                                JSONArray jSONArray2 = (JSONArray) obj;
                                int length = jSONArray2.length();
                                for (int i = 0; i < length; i++) {
                                    jSONArray2.getJSONObject(i).put("nlog_retry", 1);
                                }
                            }
                            jSONArray.put(jSONObject);
                        } else {
                            next.invalid = true;
                            Charset unused = EventEntry.CHARSET;
                            Log.e("NTracker.".concat("w02"), "entry object is invalid.");
                        }
                    } catch (Exception e) {
                        next.invalid = true;
                        {
                            Charset unused = EventEntry.CHARSET;
                            Throwable th = e;
                            String str2 = "w02";
                            String format = "invalid bytes of event received. ignore it.";
                            if (NTrackerLog.enabled) {
                                Log.w("NTracker.".concat(str2), format, th);
                            }
                        }
                    }
                }
            }
            Charset unused = EventEntry.CHARSET;
            String str2 = "toJSONArray : " + jSONArray.length();
            if (NTrackerLog.enabled) {
                Log.d("NTracker.".concat("w02"), str2);
            }
            // An empty array, from no entries or only invalid ones, sends nothing.
            if (jSONArray.length() != 0) {
                String jSONArray3;
                Charset charset = HttpRequest.CHARSET;
                try {
                    jSONArray3 = jSONArray.toString();
                    jSONArray3.getClass();
                } catch (Exception e) {
                    ErrorLog.report("failed to make content of event request", e);
                    return;
                }
                EventDeliveryManager eventDeliveryManager = EventDeliveryManager.this;
                // Headers are built from this.type, while the path below comes from the eventType
                // argument.
                LinkedHashMap linkedHashMap = new LinkedHashMap(TrackerClient.INSTANCE.buildHeaders(this.type));
                // An empty body goes to Checks.emptyArgument instead of producing a request.
                if (TextUtils.isEmpty(jSONArray3)) {
                    Checks.emptyArgument("content");
                } else {
                    NTrackerLog.debug("i22", "Request Header : " + linkedHashMap);
                    NTrackerLog.debug("i22", "Request Data : " + jSONArray3);
                    String baseUrl = eventDeliveryManager.baseUrl;
                    String path = null;
                    // Ordinal 0 leaves path null, which falls back to /event, and ordinal 1 uses
                    // /anonymous. Any other ordinal ends in Branches.noMatch without sending.
                    int ordinal = eventType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            path = "/anonymous";
                        } else {
                            Branches.noMatch();
                            return;
                        }
                    }
                    if (path == null) {
                        path = "/event";
                    }
                    HttpRequest httpRequest = new HttpRequest(baseUrl, path, linkedHashMap, jSONArray3);
                    NTrackerLog.debug("i22", "url -> " + httpRequest.getUrl());
                    byte[] bArr = httpRequest.body;
                    // Bodies at or above compressThreshold are deflated. With a threshold of 1024,
                    // a 1024-byte body is compressed and a 1023-byte body is sent as is. Output is
                    // drained 4096 bytes at a time until the deflater finishes, and the body and
                    // the deflate header are replaced only after that, so a failure leaves both
                    // untouched.
                    if (bArr != null && bArr.length >= httpRequest.compressThreshold) {
                        try {
                            Deflater deflater = new Deflater();
                            deflater.setInput(bArr);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bArr.length);
                            deflater.finish();
                            byte[] bArr2 = new byte[4096];
                            while (!deflater.finished()) {
                                byteArrayOutputStream.write(bArr2, 0, deflater.deflate(bArr2));
                            }
                            byteArrayOutputStream.close();
                            deflater.end();
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            byteArray.getClass();
                            String str3 = "deflated : " + bArr.length + " -> " + byteArray.length;
                            if (NTrackerLog.enabled) {
                                Log.d("NTracker." + HttpRequest.TAG, str3);
                            }
                            httpRequest.body = byteArray;
                            httpRequest.headers.put("Content-Encoding", "deflate");
                        } catch (Exception e2) {
                            // 압축에 실패하면 원본 그대로 전송한다.
                        }
                    }
                    // A non-success response is logged and its code is passed to
                    // RequestFailures.record. In both outcomes sendBatch returns normally.
                    HttpResponse response = eventDeliveryManager.httpClient.send(httpRequest);
                    if (response.isSuccessful()) {
                        if (NTrackerLog.enabled) {
                            Log.d("NTracker.".concat("i22"), "sendRequest process success");
                        }
                    } else {
                        StringBuilder sb = new StringBuilder("sendRequest process failed : ");
                        sb.append(response.getCode());
                        Log.e("NTracker.".concat("i22"), sb.toString());
                        RequestFailures.record(response.getCode());
                    }
                }
            }
        }

        /**
         * 네트워크에 연결되어 있고 큐에 전송할 이벤트가 있으면
         * 한 타입의 이벤트를 전송한 뒤 다음 실행을 예약한다.
         * 그렇지 않으면 신호를 받을 때까지 대기한 후 다시 확인한다.
         */
        @Override
        public final void run() {
            // getClass forces a null check, so executor must be assigned before the task first
            // runs. A shut-down executor ends the task without rescheduling it.
            ExecutorService executorService = EventDeliveryManager.this.executor;
            executorService.getClass();
            if (!executorService.isShutdown()) {
                while (true) {

                    // 1.
                    // 네트워크 연결 상태에서, 아직 전송되지 않은 이벤트가 큐에 있는지 체크한다.
                    EventQueue[] eventQueueArr = EventDeliveryManager.this.queues;
                    int length2 = eventQueueArr.length;
                    int i = 0;
                    // Queues are scanned in order, and the first non-empty one triggers a single
                    // network check. If the network is down, the scan stops and the task goes to
                    // wait without checking the remaining queues.
                    while (i < length2) {
                        EventQueue eventQueue = eventQueueArr[i];
                        if (eventQueue.entries.size() == 0) {
                            i++;
                            continue;
                        }

                        NetworkMonitor.INSTANCE.getClass();
                        if (NetworkMonitor.isNetworkAvailable(EventDeliveryManager.this.context)) {

                            // 2.
                            // 전송되지 않은 이벤트를 전송을 시도한다.
                            EventDeliveryManager eventDeliveryManager = EventDeliveryManager.this;
                            EventType nextType;
                            synchronized (eventDeliveryManager.pendingTypes) {

                                // When no type is pending, the deque is refilled with every type
                                // whose queue is non-empty, in ordinal order. A deque that is
                                // still empty falls back to EVENT.
                                if (eventDeliveryManager.pendingTypes.isEmpty()) {
                                    for (EventType eventType2 : EventType.values()) {
                                        boolean z =
                                                eventDeliveryManager.queues[eventType2.ordinal()].entries.size()
                                                        == 0;
                                        if (!z) {
                                            eventDeliveryManager.pendingTypes.addLast(eventType2);
                                        }
                                    }
                                }
                                rs<EventType> eventTypeDeque = eventDeliveryManager.pendingTypes;
                                EventType eventType3 =
                                        eventTypeDeque.isEmpty() ? null : eventTypeDeque.removeFirst();
                                nextType = eventType3 == null ? EventType.EVENT : eventType3;
                            }
                            this.type = nextType;
                            if (NTrackerLog.enabled) {
                                Log.d("NTracker.".concat("i22"), ">>>>>>>> deliveryTask end wait <<<<<<<< ");
                            }
                            // A pending type, or the EVENT fallback, may name a queue that is
                            // empty now. In that case the task only polls again in 500 ms.
                            boolean z2 =
                                    eventDeliveryManager.queues[this.type.ordinal()].entries.size() == 0;

                            if (z2) {
                                eventDeliveryManager.scheduleTask(this, 500L);
                                return;
                            }
                            try {
                                EventQueue eventQueue2 =
                                        eventDeliveryManager.queues[this.type.ordinal()];
                                eventQueue2.deliver(this);
                            } catch (InterruptedException e) {
                                // 전송이 중단된 경우, 타입을 다시 넣고 백오프를 적용해 재시도한다.
                                EventDeliveryManager.this.enqueueType(this.type);
                                // The current delay is used now and tripled for next time: 5000,
                                // 15000, 45000, 135000, then 300000 ms, because 405000 is clamped.
                                long delay = this.backoff.delayMillis;
                                this.backoff.delayMillis = Math.min(300000L, 3L * delay);
                                eventDeliveryManager.scheduleTask(this, delay);
                                return;
                            }
                            // A normal return from deliver resets the backoff and polls again in
                            // 1000 ms.
                            this.backoff.delayMillis = 5000L;
                            eventDeliveryManager.scheduleTask(this, 1000L);
                            return;
                        }
                        break;
                    }

                    // 3.
                    // 전송할 이벤트가 없거나 네트워크가 끊긴 경우 신호를 기다린다.
                    if (NTrackerLog.enabled) {
                        Log.d("NTracker.".concat("i22"), ">>>>>>>> deliveryTask start wait <<<<<<<<");
                    }
                    try {
                        // Clearing pendingTypes makes the next pass rebuild the order from the
                        // queues' actual contents.
                        synchronized (EventDeliveryManager.this.pendingTypes) {
                            EventDeliveryManager.this.pendingTypes.clear();
                            Object unit = Unit.INSTANCE;
                        }
                        EventDeliveryManager.this.lock.lockInterruptibly();
                        try {
                            // The check runs again under lock, and notifyWaiters signals while
                            // holding the same lock. Work that appears after this check therefore
                            // wakes the await instead of being missed, and any wakeup just
                            // restarts the outer loop.
                            if (!EventDeliveryManager.this.hasDeliverableWork()) {
                                EventDeliveryManager.this.hasWork.await();
                            }
                            EventDeliveryManager.this.lock.unlock();
                            // 위 조건이 충족되면 다시 전송 조건을 획득하기위해 루프를 돈다.
                        } catch (Throwable th) {
                            EventDeliveryManager.this.lock.unlock();
                            throw th;
                        }
                    } catch (InterruptedException e2) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * True only if some queue has entries and the network is available. The network is checked
     * once, at the first non-empty queue.
     */
    private boolean hasDeliverableWork() {
        for (EventQueue q : this.queues) {
            if (q.entries.size() != 0) {
                NetworkMonitor.INSTANCE.getClass();
                return NetworkMonitor.isNetworkAvailable(this.context);
            }
        }
        return false;
    }

    /**
     * Wakes one waiting DeliveryTask when something is queued and the network is up. With nothing
     * queued or no network it returns without signaling, and an interrupt while taking the lock is
     * swallowed.
     */
    public final void notifyWaiters() {
        ReentrantLock reentrantLock = this.lock;
        EventQueue[] eventQueueArr = this.queues;
        int length = eventQueueArr.length;
        int i = 0;
        while (i < length) {
            EventQueue eventQueue = eventQueueArr[i];
            if (eventQueue.entries.size() == 0) {
                i++;
            } else {
                NetworkMonitor.INSTANCE.getClass();
                if (NetworkMonitor.isNetworkAvailable(this.context)) {
                    try {
                        reentrantLock.lockInterruptibly();
                        try {
                            this.hasWork.signal();
                            reentrantLock.unlock();
                            return;
                        } catch (Throwable th) {
                            reentrantLock.unlock();
                            throw th;
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * A null or shut-down executor only logs, and scheduling exceptions are ignored. In those
     * cases the task's self-rescheduling chain stops here.
     */
    public final void scheduleTask(DeliveryTask task, long delayMillis) {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            if (NTrackerLog.enabled) {
                Log.d("NTracker." + "i22", "scheduleTask : executor is shutdown.");
            }
        } else {
            try {
                ScheduledExecutorService scheduledExecutorService2 = this.executor;
                scheduledExecutorService2.getClass();
                scheduledExecutorService2.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // 예약에 실패하면 무시한다.
            }
        }
    }
}
