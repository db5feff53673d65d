package oracle.jms;

import oracle.jdbc.util.RepConversion;

/**
 * Holds either a system message id or a user-set id; a user-set id, once given, takes precedence.
 */
class AQjmsMessageID
{
  private byte[] systemMsgID = null;
  private String userSetID = null;
  private boolean hasUserSetID = false;

  // returns 
  // jMsgID = ID:<systemMsg> or 
  //          <userSetMsg> or
  // null if systemMsgID is null
  // if userSetID has value, returns userSetID
  // else "ID:" + systemID
  synchronized String getJMSMessageID()
  {
    // A user-set id is returned as is, with no "ID:" prefix.
    if (hasUserSetID)
      return userSetID;

    if (systemMsgID != null)
      return ("ID:" + RepConversion.bArray2String(systemMsgID));
    else 
      return null;
  }

  // returns 
  // jMsgID = systemMsgID 
  //          <userSetMsg>
  // null if systemMsgID is null
  // if userSetID has value, returns userSetID
  // else systemID
  synchronized String getPartialJMSMessageID()
  {
    if (hasUserSetID)
      return userSetID;

    if (systemMsgID != null)
      return (RepConversion.bArray2String(systemMsgID));
    else
      return null;
  }

  synchronized byte [] getJMSMessageIDAsBytes()
  {
    if (systemMsgID != null)
    {
      byte[] copy = new byte[systemMsgID.length];
      // Returns a copy so callers cannot change the stored id bytes.
      System.arraycopy(systemMsgID, 0, copy, 0, systemMsgID.length);	
      return copy;
    }
    return null;
  }

  synchronized void setJMSMessageID(byte[] id)
  {
    // A new system id clears any user-set id, so the system id is reported again.
    systemMsgID = id;
    userSetID = null;
    hasUserSetID = false;
  }

  /**
   * Leaves systemMsgID as it is, so getJMSMessageIDAsBytes still returns the system bytes.
   */
  synchronized void setJMSMessageID(String userId)
  {
    userSetID = userId;
    hasUserSetID = true;
  }
}
