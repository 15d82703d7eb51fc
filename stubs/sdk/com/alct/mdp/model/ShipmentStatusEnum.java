// Stand-in for the ALCT MDP SDK's ShipmentStatusEnum: the steps of a shipment, in order.
package com.alct.mdp.model;

public enum ShipmentStatusEnum {
    /** Accepted, not yet picked up. */
    CONFIRMED,
    /** Picked up. */
    PICKUPED,
    /** Unloaded at the destination. */
    UNLOADED,
    /** Signed for by the consignee. */
    SIGNED,
    /** Proof of delivery handed in. */
    PODED
}
