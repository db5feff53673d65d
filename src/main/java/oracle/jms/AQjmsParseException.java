package oracle.jms;

import javax.jms.JMSException;

/** 
DESCRIPTION
    Selector Parser Exception: subclass from JMSException
 */

public class AQjmsParseException extends JMSException 
{
    AQjmsParseException(String msg, int column)
    {
      // The column is kept as the JMSException error code string.
      super(msg, Integer.toString(column));
    }
}
