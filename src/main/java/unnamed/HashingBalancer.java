/*
 * Load-balancing helper with two modes chosen by the constructor. Variant 0 wraps a pending pick
 * and a logger, and answers both resolved addresses and name-resolution errors by reporting
 * TRANSIENT_FAILURE with the pending pick's result. Variant 1 gets a randomly seeded hash function
 * and a DelegatePicker. When the configured subset size is below the address count, it hashes each
 * group's first socket address, sorts the groups and keeps the first subsetSize. It then hands the
 * addresses and the child config to the DelegatePicker, which also gets errors and shutdown.
 */
package unnamed;

import java.net.SocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class HashingBalancer extends Helper
{
    public final byte variant;
    /**
     * Holds the PendingPick in variant 0 and the HashFunction in variant 1; each method casts it
     * by variant.
     */
    public final Object hashSeed;
    /**
     * Holds the ChannelLogger in variant 0 and the DelegatePicker in variant 1.
     */
    public final Object balancerState;

    public HashingBalancer(PendingPick pending, ChannelLogger logger)
    {
        variant = 0;
        hashSeed = pending;
        balancerState = logger;
        super();
    }

    public HashingBalancer(ChannelLogger logger)
    {
        variant = 1;
        int seed = new Random().nextInt();
        super();
        balancerState = new DelegatePicker(logger);
        int defaultSeed = HashSeeds.defaultSeed;
        // Each balancer draws its own random seed, so two instances given the same address list
        // can keep different subsets.
        hashSeed = new HashFunction(seed);
    }

    private final void doNothing()
    {
    }

    @Override
    public ShutdownStatus acceptResolvedAddresses(ResolvedAddresses resolvedAddresses)
    {
        switch (variant)
        {
            case 0:
            {
                // Variant 0 ignores the incoming addresses; it always reports failure and returns
                // the status stored in the pending pick.
                ChannelLogger balancerState = (ChannelLogger) this.balancerState;
                PendingPick pendingPick = (PendingPick) this.hashSeed;
                PickResult pickResult = (PickResult) pendingPick.pickResult;
                balancerState.updateState(ConnectivityState.TRANSIENT_FAILURE, pickResult);
                return (ShutdownStatus) pendingPick.status;
            }
            default:
            {
                ResolvedAddresses resolved = resolvedAddresses;
                // The policy config must be a PickResult2, which supplies both the subset size and
                // the config for the child.
                PickResult2 pickResult = (PickResult2) resolved.policyConfig;
                int i = pickResult.subsetSize;
                List<AddressGroup> addrs = resolved.addresses;
                // Subsetting only happens when there are more groups than the subset size. With
                // subset size 3 and 5 groups, all 5 are hashed and sorted and the first 3 kept.
                // With 2 groups the list passes through unchanged.
                if (i < addrs.size())
                {
                    List<HashedAddress> hashedAddrs = new ArrayList<>(addrs.size());
                    Iterator iterator = addrs.iterator();
                    while (true)
                    {
                        if (!iterator.hasNext())
                            break;
                        AddressGroup addressGroup = (AddressGroup) iterator.next();
                        HashFunction hashFn = (HashFunction) hashSeed;
                        // Only the first socket address of each group feeds the hash, through its
                        // string form as UTF-8 bytes.
                        String address = ((SocketAddress) addressGroup.addresses.get(0)).toString();
                        Charset charset = StandardCharsets.UTF_8;
                        HashCode hash_code = new Hasher(hashFn.seed).putBytes(address.toString().getBytes(charset)).hash();
                        byte[] bytes = hash_code.bytes;
                        int length = bytes.length;
                        Preconditions2.checkState(length, "HashCode#asLong() requires >= 8 bytes (it only has %s bytes).", length >= 8);
                        // First up to 8 bytes of the hash, little-endian
                        long hash = bytes[0] & 255;
                        for (int i3 = 1; i3 < Math.min(bytes.length, 8); i3++)
                        {
                            // Masking with 0xffL stops sign extension: a byte 0x80 at index 1 adds
                            // 0x8000 instead of setting every higher bit of the long.
                            hash |= (bytes[i3] & 0xffL) << i3 * 8;
                        }
                        HashedAddress ha = new HashedAddress(addressGroup, hash);
                        hashedAddrs.add(ha);
                    }
                    // Position after this sort decides which groups survive the cut below.
                    Collections.sort(hashedAddrs, new SortComparator((byte) 18));
                    List<AddressGroup> subsetAddrs = new ArrayList<>(i);
                    // Safe to index up to i because the branch was entered only when i is below
                    // the list size.
                    for (int j = 0; j < i; j++)
                    {
                        AddressGroup ag = hashedAddrs.get(j).addressGroup;
                        subsetAddrs.add(ag);

                    }
                    // Built from the original resolved addresses with only the address list
                    // replaced, so the other fields carry over.
                    ResponseBuilder builder = resolvedAddresses.toBuilder();
                    builder.addresses = subsetAddrs;
                    resolved = builder.build();
                }
                // On both paths the child sees childConfig in place of this balancer's own policy
                // config.
                ResponseBuilder childBuilder = resolved.toBuilder();
                childBuilder.policyConfig = pickResult.childConfig;
                ShutdownStatus b2 = ((DelegatePicker) balancerState).acceptResolvedAddresses(childBuilder.build());
                return b2;
            }
        }
    }

    @Override
    public void handleNameResolutionError(ShutdownStatus error)
    {
        switch (variant)
        {
            case 0:
            {
                // Same failure report as for resolved addresses; the error itself is not used in
                // variant 0.
                ChannelLogger balancerState = (ChannelLogger) this.balancerState;
                PendingPick pendingPick = (PendingPick) this.hashSeed;
                PickResult pickResult = (PickResult) pendingPick.pickResult;
                balancerState.updateState(ConnectivityState.TRANSIENT_FAILURE, pickResult);
                break;
            }
            default:
                ((DelegatePicker) balancerState).handleNameResolutionError(error);
                break;
        }
    }

    @Override
    public void shutdown()
    {
        switch (variant)
        {
            case 0:
                break;
            default:
                ((DelegatePicker) balancerState).shutdown();
                break;
        }
    }

}
