package oracle.jms;

import javax.jms.JMSException;

/**
 * Raises the JMS errors of this package: the message reads "JMS-" + code + ": " + detail and the
 * error code is the code.
 */
class AQjmsError
{
  static void throwEx(int code, String detail) throws JMSException
  {
    // For example, code 119 gives the message "JMS-119: " + detail and the error code "119".
    throw new JMSException("JMS-" + code + ": " + detail, Integer.toString(code));
  }
}
