package com.cyveDor.balance;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;

/**
 * Base of the balance point definitions of the BACnet VAV models.
 */
public abstract class VenomBalanceBacnetDef {

   /**
    * The BACnet object identifier of analog value n (object type 2).
    */
   protected BBacnetObjectIdentifier makeAV(int n) {
      return BBacnetObjectIdentifier.make(2, n);
   }
}
