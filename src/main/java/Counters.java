/**
 * A plain holder of tallies, all zero until a caller changes them.
 */
public class Counters
  {    
     public int total = 0;
    	    
     public int count = 0;
    	    
     public int first = 0;
    
    
     public int second = 0;
    
    
     public int third = 0;
    
    	    
     public int fourth = 0;
 }
