/*
 * Reacts to connectivity changes of one subchannel on behalf of a pick-first balancer. An update
 * is dropped if it is SHUTDOWN, or if the record is no longer the one mapped to its first address.
 * Otherwise the record's state is updated, and the new state drives the balancer's raw state, its
 * published picker, connection requests, backoff and name re-resolution. The branches read and
 * write state shared with the balancer: its map of subchannels and the address cursor held in
 * addressIndex.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.HashMap;
import java.util.List;

/**
 * Subchannel 状态监听
 */
public final class SubchannelStateListener implements StateListener2 {
    public final PickFirstBalancer balancer;
    public final SubchannelRecord subchannel;

    public SubchannelStateListener(PickFirstBalancer balancer, SubchannelRecord subchannel) {
        this.balancer = balancer;
        this.subchannel = subchannel;
    }

    @Override
    public final void onSubchannelState(StateUpdate newState) {
        // The object in balancer.addressIndex acts as a cursor over the address groups, using
        // isValid, increment, seekTo, getCurrentAddress and index.
        ChannelLogger channelLogger = balancer.addressIndex;
        ConnectivityState state = newState.state;
        HashMap<SocketAddress, SubchannelRecord> map = balancer.subchannels;
        // 验证 Subchannel 是不是当前 Subchannel
        SubchannelRecord that = subchannel;
        CoroutineUtils record = that.subchannel;
        // A record that has been replaced or removed gets no further handling, so its late updates
        // cannot change balancer state.
        if (that != map.get((SocketAddress) record.getAddressGroup().addresses.get(0))) {
            return;
        }
        if (state == ConnectivityState.SHUTDOWN) {
            return;
        }
        ChannelHelper helper = balancer.helper;
        // Reads the stored state before updateState overwrites it, so a fall from READY to IDLE is
        // detected and triggers name re-resolution.
        if (state == ConnectivityState.IDLE && that.state == ConnectivityState.READY) {
            helper.refreshNameResolution();
        }
        that.updateState(state);
        // While the balancer is in TRANSIENT_FAILURE, CONNECTING updates are ignored so the
        // failure picker stays published. IDLE updates request a new connection straight away.
        if (balancer.rawState == ConnectivityState.TRANSIENT_FAILURE || balancer.concludedState == ConnectivityState.TRANSIENT_FAILURE) {
            if (state == ConnectivityState.CONNECTING) {
                return;
            } else if (state == ConnectivityState.IDLE) {
                balancer.requestConnection();
                return;
            }
        }
        switch (state) {
            case CONNECTING:
                balancer.rawState = ConnectivityState.CONNECTING;
                // && binds tighter than ||, so the cursor seeks to this address in two cases: no
                // connection was requested and the cursor is invalid, or the cursor is valid but
                // its current address has no subchannel.
                if (!balancer.requestedConnection && !channelLogger.isValid() || channelLogger.isValid() && !map.containsKey(channelLogger.getCurrentAddress())) {
                    channelLogger.seekTo((SocketAddress) record.getAddressGroup().addresses.get(0));
                }
                balancer.updateBalancingState(ConnectivityState.CONNECTING, new PickResult(Defaults.noResult("pick_first: attempting to connect")));
                break;
            case READY: {
                // Reaching READY cancels any pending reconnect task and any scheduled connection
                // task, and clears pendingState.
                if (balancer.reconnectTask != null) {
                    balancer.reconnectTask.cancel();
                    balancer.reconnectTask = null;
                }
                balancer.pendingState = null;
                if (balancer.scheduleConnectionTask != null) {
                    balancer.scheduleConnectionTask.cancel();
                    balancer.scheduleConnectionTask = null;
                }
                // Every other subchannel is shut down and the map is cleared. Only the ready
                // record remains, keyed by its first address, and the cursor points at it.
                for (SubchannelRecord it : map.values()) {
                    if (!it.subchannel.equals(record)) {
                        it.subchannel.shutdown();
                    }
                }
                map.clear();
                that.updateState(ConnectivityState.READY);
                SocketAddress socketAddress = (SocketAddress) record.getAddressGroup().addresses.get(0);
                map.put(socketAddress, that);
                channelLogger.seekTo(socketAddress);
                balancer.rawState = ConnectivityState.READY;
                balancer.updateHealthCheckedState(that);
                break;
            }
            case TRANSIENT_FAILURE:
                // Only a failure at the cursor's current address moves the pass forward. If
                // increment returns true, the next connection is requested. Otherwise the balancer
                // backs off if every address group already has a subchannel, or resets the cursor
                // to 0 and connects again if not.
                if (channelLogger.isValid() && map.get(channelLogger.getCurrentAddress()) == that) {
                    if (channelLogger.increment()) {
                        if (balancer.scheduleConnectionTask != null) {
                            balancer.scheduleConnectionTask.cancel();
                            balancer.scheduleConnectionTask = null;
                        }
                        balancer.requestConnection();
                    } else if (map.size() >= ((List) channelLogger.addressGroups).size()) {
                        balancer.scheduleBackoff();
                    } else {
                        channelLogger.index = 0;
                        balancer.requestConnection();
                    }
                }

                // TRANSIENT_FAILURE is published only when there are as many subchannels as
                // address groups and each one has completedAttempt set. For example, 3 groups with
                // only 2 subchannels returns here.
                int len = ((List) channelLogger.addressGroups).size();
                if (map.size() < len) {
                    return;
                }
                for (SubchannelRecord it : map.values()) {
                    if (!it.completedAttempt) {
                        return;
                    }
                }
                balancer.rawState = ConnectivityState.TRANSIENT_FAILURE;
                balancer.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new PickResult(Defaults.withError(newState.status)));

                // Name re-resolution runs on the first full failure and after that on every report
                // that brings numTf up to the group count. For example, with 3 groups it runs on
                // the first report and then on every third.
                if (++balancer.numTf < ((List) channelLogger.addressGroups).size() && !balancer.firstPass) {
                    return;
                }
                balancer.firstPass = false;
                balancer.numTf = 0;
                helper.refreshNameResolution();
                break;
            case IDLE:
                // IDLE resets the cursor to the first address and publishes a
                // RequestConnectionPicker built on the balancer.
                channelLogger.index = 0;
                balancer.rawState = ConnectivityState.IDLE;
                balancer.updateBalancingState(ConnectivityState.IDLE, new RequestConnectionPicker(balancer, balancer));
                break;
            default:
                // Any state not handled above goes to Failures.unexpected.
                Failures.unexpected(state, "Unsupported state:");
                break;
        }
    }
}
